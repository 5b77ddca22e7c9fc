// Stand-in for TopOn's ATSDK (com.anythink.core.api): only the members the app calls
// (utils/Ads.kt). No ad network is reached: init only logs, the integration check reports
// success to the detection listener, and the test-mode device info is the device's brand and model.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class ATSDK {

    private static final String TAG = "ATSDK";

    private static boolean networkLogDebug;
    private static boolean checkIntegration;
    private static ATDetectionResultCallback detectionListener;

    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** Asks init to run the integration check; its result goes to the detection listener. */
    public static void integrationChecking(Context context) {
        checkIntegration = true;
    }

    public static void setDetectionListener(ATDetectionResultCallback listener) {
        detectionListener = listener;
    }

    public static void init(Context context, String id, String key) {
        if (networkLogDebug) {
            Log.d(TAG, "init appId=" + id);
        }
        if (checkIntegration && detectionListener != null) {
            detectionListener.onSucess("appId=" + id);
        }
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.BRAND + " " + Build.MODEL);
    }
}
