// Stand-in for the ad SDK's context.
package org.trade.saturn.stark.core.base;

public class SDKContext {
    private static final SDKContext INSTANCE = new SDKContext();
    private String mAppAuthor = "", mAppNumber = "";

    public static SDKContext getInstance() { return INSTANCE; }

    public String getAppAuthor() { return mAppAuthor; }

    public void setAppAuthor(String appAuthor) { mAppAuthor = appAuthor; }

    public String getAppNumber() { return mAppNumber; }

    public void setAppNumber(String appNumber) { mAppNumber = appNumber; }
}
