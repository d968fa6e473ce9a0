// Stand-in for the ad SDK's context.
package org.trade.saturn.stark.core.base;

public class SDKContext {
    private static final SDKContext INSTANCE = new SDKContext();
    public String mAppAuthor, mAppNumber;

    public static SDKContext getInstance() { return INSTANCE; }

    public String getAppAuthor() { return mAppAuthor; }

    public String getAppNumber() { return mAppNumber; }
}
