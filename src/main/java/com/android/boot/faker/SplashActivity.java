/*
 * Shows a splash screen labelled with the SDK's author and number, then after three seconds either
 * opens MainActivity, if privacy consent was already given, or shows the privacy dialog. All
 * delayed work goes through one main-thread Handler, and onDestroy clears it so the delayed
 * showPrivacy never runs on a destroyed activity.
 */
package com.android.boot.faker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.trade.saturn.stark.core.base.SDKContext;
import org.trade.saturn.stark.privacy.PrivacyClient;
import org.trade.saturn.stark.privacy.PrivacyListener;

import java.util.Objects;

public class SplashActivity extends Activity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faker_layout_splash);
        doAppAuthorAndNumber();
        mHandler.postDelayed(this::showPrivacy, 3000L);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showPrivacy() {
        // Clears any other pending posts on the shared handler so no queued callback starts the
        // flow a second time.
        mHandler.removeCallbacksAndMessages(null);
        if (PrivacyClient.isPrivacyAgreed(this)) {
            goUnityMain();
        } else {
            // Stays empty when no substring matches; the checks run in order, so an author
            // containing two keys gets the code of the earlier one.
            String appChannel = "";
            // A null author becomes an empty string, so the contains checks cannot throw and none
            // of them match.
            String appAuthor = Objects.toString(SDKContext.getInstance().getAppAuthor(), "");
            if (appAuthor.contains("鸿途")) {
                appChannel = "ht";
            } else if (appAuthor.contains("鸿典")) {
                appChannel = "hd";
            } else if (appAuthor.contains("诚联")) {
                appChannel = "cl";
            } else if (appAuthor.contains("中成科")) {
                appChannel = "zck";
            }
            PrivacyClient.showPrivacy(this, appChannel, new PrivacyListener() {
                @Override
                public void onAgreed() {
                    goUnityMain();
                }

                @Override
                public void onDisAgreed() {
                    // Declining closes the splash without starting MainActivity.
                    finish();
                }
            });
        }
    }

    private void doAppAuthorAndNumber() {
        TextView tv_author = findViewById(R.id.tv_author);
        if (tv_author != null) {
            // A null or empty value hides the label instead of showing the format string with a
            // blank filled in.
            if (TextUtils.isEmpty(SDKContext.getInstance().getAppAuthor())) {
                tv_author.setVisibility(View.GONE);
            } else {
                tv_author.setText(String.format(getString(R.string.faker_app_author), SDKContext.getInstance().getAppAuthor()));
            }
        }
        TextView tv_number = findViewById(R.id.tv_number);
        if (tv_number != null) {
            if (TextUtils.isEmpty(SDKContext.getInstance().getAppNumber())) {
                tv_number.setVisibility(View.GONE);
            } else {
                tv_number.setText(String.format(getString(R.string.faker_app_number), SDKContext.getInstance().getAppNumber()));
            }
        }
    }

    private void goUnityMain() {
        //当前Activity会在此处被关闭
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish();
    }
}
