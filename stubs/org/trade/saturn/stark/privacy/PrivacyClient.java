// Stand-in for the ad SDK's consent dialog.
package org.trade.saturn.stark.privacy;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacyClient {
    public static boolean isPrivacyAgreed(Activity activity) {
        return activity.getSharedPreferences("privacy", 0).getBoolean("agreed", false);
    }

    public static void showPrivacy(Activity activity, String channel, PrivacyListener listener) {
        new AlertDialog.Builder(activity).setTitle("隐私政策 " + channel).setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    activity.getSharedPreferences("privacy", 0).edit().putBoolean("agreed", true).apply();
                    listener.onAgreed();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisAgreed()).show();
    }
}
