// Stand-in for the GroMore rewarded-video wrapper (com.ads.gromore.PreLoadRewardManager): only the
// members the app calls. No ad network is reached and the ad "plays" at once: loading reports
// onLoadSuccess on the main thread (posted, so a caller can first keep the manager it is building),
// and show reports onRewardedAdShow, onRewardVerify, onVideoComplete, onRewardedAdClosed in that
// order. The (Activity, String, CallBack) constructor starts loading by itself; callers show the
// ad from onLoadSuccess.
package com.ads.gromore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PreLoadRewardManager {

    /** Ad events, all on the main thread. */
    public interface CallBack {
        void onLoadSuccess();

        void onLoadFailed(Exception error);

        void onRewardVerify();

        void onSkippedVideo();

        void onRewardClick();

        void onVideoComplete();

        void onVideoError();

        void onRewardedAdShowFail(Exception error);

        void onRewardedAdShow();

        void onRewardedAdClosed();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private CallBack callBack;
    private boolean loaded;

    public PreLoadRewardManager(Activity activity, String adUnitId, CallBack callBack) {
        this(adUnitId);
        load(activity, callBack);
    }

    public PreLoadRewardManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(Activity activity, CallBack callBack) {
        this.callBack = callBack;
        mainHandler.post(() -> {
            loaded = true;
            if (this.callBack != null) {
                this.callBack.onLoadSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (callBack == null) {
            return;
        }
        if (!loaded) {
            callBack.onRewardedAdShowFail(new IllegalStateException("ad " + adUnitId + " is not loaded"));
            return;
        }
        loaded = false;
        callBack.onRewardedAdShow();
        callBack.onRewardVerify();
        callBack.onVideoComplete();
        callBack.onRewardedAdClosed();
    }
}
