package com.evvevia.chatframework.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvevia.R;
import com.evvevia.chatframework.OutputRedPackageActivity;
import com.evvevia.chatframework.models.RpBean;
import com.evvevia.chatframework.socket.RPMsgBean;
import com.evvevia.chatframework.utils.GlideUtils;
import com.evvevia.chatframework.utils.GsonUtils;

import java.util.Locale;

/**
 * The red packet that opens when one is tapped: sender, greeting and the "开" button. The screen
 * asks the server for the packet's state and passes the answer to setRPResult: status "1" shows
 * the button (tapping it runs the screen's open action), "2", "3" and "4" (grabbed, withdrawn,
 * being withdrawn) close the dialog and open the withdraw page, anything else tells the packet is
 * gone. A timed system packet first counts down to its start time, then shows the button.
 */
public class RPDialog {

    private Dialog mDialog;
    private CountDownTimer mTimer;
    private String mSenderName;
    private String mRemark;
    private View mBtnOpen;
    private TextView mSlowTv;
    private View mTimeLayout;
    private TextView mStartTimeTv;

    /**
     * isSystem is true for the timed system packets (the look is the same). The button stays
     * hidden until setRPResult says the packet can be opened.
     */
    public void showDialog(boolean isSystem, Activity activity, String rpJson, String name, String avatar,
                           View.OnClickListener onOpen) {
        build(activity, rpJson, name, avatar, onOpen);
        mDialog.show();
    }

    /**
     * offset is device seconds minus server seconds, so the start time (server epoch seconds) is
     * compared with the server clock: left = startTime - (device now - offset). The button shows
     * when that reaches 0.
     */
    public void showTimeDialog(boolean isSystem, Activity activity, String rpJson, String name, String avatar,
                               String startTime, String now, long offset, View.OnClickListener onOpen) {
        build(activity, rpJson, name, avatar, onOpen);
        long left = Long.parseLong(startTime) - (System.currentTimeMillis() / 1000 - offset);
        if (left > 0) {
            mTimeLayout.setVisibility(View.VISIBLE);
            mStartTimeTv.setText(format(left));
            mTimer = new CountDownTimer(left * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mStartTimeTv.setText(format((millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    mTimeLayout.setVisibility(View.GONE);
                    mBtnOpen.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            mBtnOpen.setVisibility(View.VISIBLE);
        }
        mDialog.show();
    }

    public void hideRpDialog() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setRPResult(Activity activity, RPMsgBean rpMsgBean) {
        if (mDialog == null) {
            return;
        }
        String status = rpMsgBean.getStatus();
        if ("1".equals(status)) {
            mSlowTv.setVisibility(View.GONE);
            mBtnOpen.setVisibility(View.VISIBLE);
        } else if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {
            hideRpDialog();
            Intent intent = new Intent(activity, OutputRedPackageActivity.class);
            intent.putExtra("rpBean", rpMsgBean);
            intent.putExtra("senderNike", mSenderName);
            intent.putExtra("remark", mRemark);
            intent.putExtra("rpStatus", status);
            activity.startActivity(intent);
        } else {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mBtnOpen.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.GONE);
            mSlowTv.setVisibility(View.VISIBLE);
        }
    }

    private void build(Activity activity, String rpJson, String name, String avatar, View.OnClickListener onOpen) {
        RpBean rp = GsonUtils.fromSafeJson(rpJson, RpBean.class);
        mSenderName = name;
        mRemark = rp != null && !TextUtils.isEmpty(rp.getRemarks()) ? rp.getRemarks() : "恭喜发财，大吉大利";
        mDialog = new Dialog(activity, R.style.CustomProgressDialog);
        mDialog.setContentView(R.layout.alert_dialog_rp_d);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnDismissListener(d -> {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        });
        ImageView ivSender = mDialog.findViewById(R.id.ivRPSender);
        Glide.with(activity).load(avatar).apply(GlideUtils.getHeaderOptions()).into(ivSender);
        ((TextView) mDialog.findViewById(R.id.tvRPSender)).setText(name + "发出的红包");
        ((TextView) mDialog.findViewById(R.id.tvRPTxt)).setText(mRemark);
        mBtnOpen = mDialog.findViewById(R.id.btnOpen);
        mSlowTv = mDialog.findViewById(R.id.tvSlowTxt);
        mTimeLayout = mDialog.findViewById(R.id.llRpTime);
        mStartTimeTv = mDialog.findViewById(R.id.tvRpStartTime);
        mBtnOpen.setVisibility(View.GONE);
        mSlowTv.setVisibility(View.GONE);
        mTimeLayout.setVisibility(View.GONE);
        mBtnOpen.setOnClickListener(onOpen);
        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> hideRpDialog());
    }

    private static String format(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
