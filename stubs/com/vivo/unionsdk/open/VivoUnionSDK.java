// Stand-in for the vivo union SDK (a sign-in and billing service).
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

public class VivoUnionSDK {

    public static String appId;
    private static VivoAccountCallback accountCallback;

    /**
     * Only records appId; app and debug are ignored.
     */
    public static void initSdk(Application app, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Posts a fixed login with uid "10001" to the main thread and shows no sign-in screen;
     * registerAccountCallback must run first.
     */
    public static void login(Activity activity) {
        activity.getMainExecutor().execute(() -> accountCallback.onVivoAccountLogin("player", "10001", "token"));
    }

    /**
     * Shows a plain dialog whose buttons call the callback directly.
     */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel()).show();
    }
}
