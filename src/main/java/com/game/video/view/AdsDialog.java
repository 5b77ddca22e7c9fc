/*
 * Shows a modal, non-cancelable dialog that counts down nine seconds, then dismisses itself, loads
 * a reward ad for the stored activity and reports whether the ad was shown. The countdown timer
 * drives the whole flow: onTick refreshes the text, and onFinish builds a report map from the
 * stored action data and marks it as an ad show. The ad callbacks then add the show result to that
 * same map and send it.
 */
package com.game.video.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ads.gromore.PreLoadRewardManager;
import com.game.video.R;
import com.game.video.utils.DialogUtils;
import com.game.video.utils.JsonToMap;
import com.game.video.utils.MmkvUtils;
import com.google.gson.Gson;

import java.util.Map;

public class AdsDialog extends Dialog
{
    private CountDownTimer countDownTimer;

    private TextView tv_countdown;
    /**
     * The activity is kept so the reward ad can be loaded and shown against it once the countdown
     * ends.
     */
    public AdsDialog(Activity mActivity)
    {
        // 在构造方法里给Dialog设置默认主题
        super(mActivity, R.style.adsDialog);
        this.mActivity = mActivity;
    }

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ads);
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //设置宽高等属性
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is derived from the full display width; for example, on a 1080-pixel screen,
        // 1080 * 8 / 9 gives 960.
        p.width   = (screenWidth * 8 / 9);                               //设置宽度
        p.height  = ViewGroup.LayoutParams.WRAP_CONTENT;          //设置高度
        p.gravity = Gravity.CENTER;                                     //设置居中显示
        this.getWindow().setAttributes(p);

        setCancelable(false);                                 //设置点击外部或点击回退按钮无法取消弹窗
        initView();
    }

    private void initView()
    {
        tv_countdown = findViewById(R.id.tv_countdown);
        // Counts down 9000 ms, ticking about every 1000 ms. onTick truncates the remaining
        // milliseconds, so 8990 ms shows as 8s. The timer starts as soon as initView runs from
        // onCreate.
        countDownTimer = new CountDownTimer(9000,1000) {

            @Override
            public void onTick(long millisUntilFinished)
            {
                tv_countdown.setText("清理过程预计需要" + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish()
            {
                // Dismissal waits one second, while the ad load below starts immediately.
                new Handler().postDelayed(() ->
                {
                    dismiss();
                }, 1000);
                Log.i("AdsDialog" , "可以弹出广告了" +MmkvUtils.INSTANCE.getString("outer_id"));

                // This map is shared with the callbacks below. adShow is set here, and each show
                // outcome adds adShowResult and adShowResultInfo before the whole map is
                // serialised for the report.
                Map<String, Object> map = JsonToMap.toMap(MmkvUtils.INSTANCE.getString("actionMap"));
                map.put("adShow","1");

                PreLoadRewardManager preLoadRewardManager = new PreLoadRewardManager("YOUR_REWARD_AD_ID");
                // The ad is shown as soon as loading succeeds. Load failures and the other
                // playback events do nothing.
                preLoadRewardManager.load(mActivity, new PreLoadRewardManager.CallBack() {
                    @Override
                    public void onLoadSuccess()
                    {
                        preLoadRewardManager.show(mActivity);
                    }

                    @Override
                    public void onRewardClick()
                    {

                    }

                    @Override
                    public void onVideoComplete()
                    {

                    }

                    @Override
                    public void onVideoError()
                    {

                    }

                    @Override
                    public void onRewardVerify()
                    {

                    }

                    @Override
                    public void onSkippedVideo()
                    {

                    }

                    @Override
                    public void onRewardedAdClosed()
                    {

                    }

                    @Override
                    public void onRewardedAdShow()
                    {
                        map.put("adShowResult","1");
                        map.put("adShowResultInfo","");
                        Log.d("AdsReport", "onAdStart:" + new Gson().toJson(map));
                        DialogUtils.INSTANCE.report(new Gson().toJson(map));
                    }

                    @Override
                    public void onRewardedAdShowFail(Exception e)
                    {
                        // A failed show sends the same report with adShowResult set to 0; the
                        // exception itself is not included.
                        map.put("adShowResult","0");
                        map.put("adShowResultInfo","");
                        Log.d("AdsReport", "OnAdFailed:" + new Gson().toJson(map));
                        DialogUtils.INSTANCE.report(new Gson().toJson(map));
                    }

                    @Override
                    public void onLoadFailed(Exception e)
                    {

                    }
                });
            }
        }.start();
    }
}
