/*
 * Collects the number and total amount of a red packet, checks them against limits from the
 * serializable "config" extra, and asks the shared WsManager to create a payment for it. The
 * amount field's watcher keeps its text as a ¥-prefixed decimal with at most two places. It
 * mirrors that value into tvRPPrice, and the send button reads tvRPPrice rather than the field.
 * The send button calls applyRecharge, and the listener registered in onCreate receives the reply.
 * That reply either runs the Alipay SDK on a worker thread, whose result comes back through
 * mHandler, or hands the pay URL to WActivity. onDestroy clears that listener on the singleton.
 */
package com.evvevia.chatframework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.evvevia.R;
import com.evvevia.chatframework.socket.RPConfigBean;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.utils.GsonUtils;
import com.evvevia.chatframework.utils.TitleBarUtil;
import com.evvevia.chatframework.view.CustomProgressDialog;

import java.math.BigDecimal;
import java.util.Map;

public class InputRedPackageActivity extends Activity {
    TextView tvWx, tvZfb, btnRPSend;
    EditText etRPNum;
    EditText etRPPrice, etRPTitle;
    TextView tvRPPrice;
    /**
     * Channel sent with applyRecharge, either "weixin" or "alipay". The config branch in onCreate
     * and the two channel rows overwrite it.
     */
    String payWay = "weixin";
    /**
     * Inclusive bounds on the packet count. Both stay 1 unless the config values parse.
     */
    private int minNum = 1;
    private int maxNum = 1;
    /**
     * Minimum total, in the units shown to the user: the config value divided by 100, kept at two
     * decimals. The default is 1.
     */
    private BigDecimal minAmount = new BigDecimal(1);
    /**
     * The what code of messages that carry a payV2 result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    WsManager wsManager;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag and the no-title feature must be requested before setContentView,
        // because requestWindowFeature throws once content has been added.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TitleBarUtil.transparencyBar(this);
        TitleBarUtil.setAndroidNativeLightStatusBar(this, true);
        setContentView(R.layout.activity_input_red_package_d);
        progressDialog = CustomProgressDialog.createDialog(InputRedPackageActivity.this);
        wsManager = WsManager.getInstance();
        // The reply may arrive off the main thread, so all UI work is posted with runOnUiThread. A
        // null info means there is no payment to start, and a non-empty ms is shown as a toast in
        // either case.
        wsManager.setApplyRechargeListener((info, ms) -> {
            runOnUiThread(() -> {
                progressDialog.dismiss();
                if (info != null) {
                    // For type "APP", payUrl is passed directly to payV2. Any other type is handed
                    // to WActivity together with the native-payment flag, and this screen closes.
                    if (info.getType().equals("APP")) {
                        aliPayLoc(info.getPayUrl());
                    } else {
                        Intent it = new Intent(InputRedPackageActivity.this, WActivity.class);
                        it.putExtra("native", info.getIsNativePayment());
                        it.putExtra("payContent", info.getPayUrl());
                        startActivity(it);
                        finish();
                    }
                }
                if (!ms.isEmpty()) {
                    Toast.makeText(InputRedPackageActivity.this, ms, Toast.LENGTH_SHORT).show();
                }
            });
        });
        tvWx = findViewById(R.id.tvWx);
        tvZfb = findViewById(R.id.tvZfb);
        Drawable icSelect = getDrawable(R.drawable.ic_select_un_d);
        Drawable selectIcon = getDrawable(R.drawable.ic_select_d);
        Drawable icZfb = getDrawable(R.drawable.ic_zfb);
        Drawable icWx = getDrawable(R.drawable.ic_wx);
        // Without the config extra the form is never wired up, and the else branch toasts and
        // finishes instead.
        if (getIntent().hasExtra("config")) {
            RPConfigBean config = (RPConfigBean) getIntent().getSerializableExtra("config");
            // Any exception here (a non-numeric count, an amount with more than two decimals, a
            // null part of the config) ends the block. Fields assigned before the failure keep
            // their new values, later ones keep their defaults, and the channel rows keep their
            // layout state.
            try {
                minNum = Integer.parseInt(config.getSendCount().getMin());
                maxNum = Integer.parseInt(config.getSendCount().getMax());
                // The config amount is in cents: "150" becomes 150.00, and dividing by 100 gives
                // 1.50 with scale 2, so the later toast shows 1.50.
                minAmount = new BigDecimal(config.getSendMinAmount()).setScale(2).divide(new BigDecimal(100));
                // With both channels offered, Alipay is preselected and the shared container gets
                // the rounded background. With only one channel, the other row is hidden and the
                // remaining row gets the background itself.
                if (config.getPaymentMethod().contains("alipay") && config.getPaymentMethod().contains("weixin")) {
                    payWay = "alipay";
                    findViewById(R.id.llPay).setBackgroundResource(R.drawable.rp_w_r5_bg_d);
                    tvZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(icZfb, null, selectIcon, null);
                    tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(icWx, null, icSelect, null);
                } else if (config.getPaymentMethod().contains("alipay")) {
                    payWay = "alipay";
                    tvZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(icZfb, null, selectIcon, null);
                    tvZfb.setBackgroundResource(R.drawable.rp_w_r5_bg_d);
                    tvWx.setVisibility(View.GONE);
                } else if (config.getPaymentMethod().contains("weixin")) {
                    payWay = "weixin";
                    tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(icWx, null, selectIcon, null);
                    tvWx.setBackgroundResource(R.drawable.rp_w_r5_bg_d);
                    tvZfb.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            findViewById(R.id.title_back).setOnClickListener(view -> {
                finish();
            });
            // Each row click swaps the check icons and sets payWay. A hidden row cannot be
            // clicked, so payWay stays on the only channel shown.
            tvWx.setOnClickListener(view -> {
                tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(icWx, null, selectIcon, null);
                tvZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(icZfb, null, icSelect, null);
                payWay = "weixin";
            });
            tvZfb.setOnClickListener(view -> {
                tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(icWx, null, icSelect, null);
                tvZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(icZfb, null, selectIcon, null);
                payWay = "alipay";
            });
            etRPNum = findViewById(R.id.etRPNum);
            etRPNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clears a lone 0 so the count cannot start with zero. The setText re-enters
                    // this watcher with an empty string, which stops the loop.
                    if (s.toString().equals("0")) {
                        etRPNum.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The hint shows the allowed range, for example "(1~10)" when minNum is 1 and maxNum
            // is 10.
            etRPNum.setHint("填入红包个数(" + minNum + "~" + maxNum + ")");
            etRPPrice = findViewById(R.id.etRPPrice);
            etRPTitle = findViewById(R.id.etRPTitle);
            tvRPPrice = findViewById(R.id.tvRPPrice);
            btnRPSend = findViewById(R.id.btnRPSend);
            // The checks run in order: count present, count within [minNum, maxNum], total
            // non-zero, and total at least minAmount. The first failure toasts and returns without
            // contacting the server.
            btnRPSend.setOnClickListener(view -> {
                if (etRPNum.getText().toString().length() == 0) {
                    Toast.makeText(InputRedPackageActivity.this, "请填写红包个数", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(etRPNum.getText().toString()) > maxNum) {
                    Toast.makeText(InputRedPackageActivity.this, "红包不能大于" + maxNum + "个", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(etRPNum.getText().toString()) < minNum) {
                    Toast.makeText(InputRedPackageActivity.this, "红包不能小于" + minNum + "个", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reads the mirrored total from tvRPPrice, which afterTextChanged keeps as a plain
                // two-decimal string such as 12.50.
                BigDecimal big = new BigDecimal(tvRPPrice.getText().toString()).setScale(2);
                if (big.compareTo(new BigDecimal("0.00")) == 0) {
                    Toast.makeText(InputRedPackageActivity.this, "红包不能为0元", Toast.LENGTH_SHORT).show();
                    return;
                } else if (big.compareTo(minAmount) == -1) {
                    Toast.makeText(InputRedPackageActivity.this, "红包总金额不能小于" + minAmount + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (new BigDecimal(tvRPPrice.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                // The dialog stays up until the applyRecharge listener replies and dismisses it.
                progressDialog.show();
                // Converts to cents for the server: 12.34 × 100 = 1234.00, and intValue gives
                // 1234.
                int amount = new BigDecimal(tvRPPrice.getText().toString()).multiply(new BigDecimal(100)).intValue();
                int count = Integer.parseInt(etRPNum.getText().toString());
                // An empty or whitespace-only title falls back to the default greeting. Otherwise
                // the trimmed text is sent.
                String title = "恭喜发财，大吉大利";
                if (etRPTitle.getText().toString().trim().length() != 0) {
                    title = etRPTitle.getText().toString().trim();
                }
                wsManager.applyRecharge(amount, count, title, payWay);

            });


            etRPPrice.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Rewriting the text inside onTextChanged re-enters this watcher, so each
                    // branch produces text that the next pass leaves unchanged. Traces: "5"
                    // becomes "¥5" with the cursor after the digit; "." or "¥." becomes "¥0." with
                    // the cursor at the end; a bare "¥" clears the field; "¥1.234" loses its last
                    // character and becomes "¥1.23".
                    String temp = s.toString();
                    if (temp.startsWith("¥.") || temp.startsWith(".")) {
                        etRPPrice.setText("¥" + "0.");
                        etRPPrice.setSelection(3);
                    } else if (temp.length() > 0 && !temp.startsWith("¥")) {
                        etRPPrice.setText("¥" + temp.replaceAll("¥", ""));
                        etRPPrice.setSelection(2);
                    } else if (temp.equals("¥")) {
                        etRPPrice.setText("");
                    } else if (temp.contains(".") && !temp.endsWith(".")) {
                        String[] split = temp.split("\\.");
                        if (split[1].length() > 2) {
                            etRPPrice.setText(temp.substring(0, temp.length() - 1));
                        }
                    }


                    // A second guard on the fraction. With more than two digits after the point,
                    // it keeps the point plus two digits and moves the cursor to the end: "¥3.456"
                    // gives len 6−1−2 = 3 and is cut to "¥3.45".
                    if (s.toString().contains(".")) {
                        int len = s.length() - 1 - s.toString().indexOf(".");
                        if (len > 2) {
                            CharSequence subSequence = s.toString()
                                    .subSequence(0, s.toString().indexOf(".") + 3);
                            etRPPrice.setText(subSequence);
                            etRPPrice.setSelection(subSequence.length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field shows 0.00. Otherwise the ¥ is stripped and the value is
                    // rescaled to two places, so "¥12.5" shows 12.50 and "¥0." shows 0.00.
                    if (s.toString().length() == 0 || etRPPrice.getText().toString().length() == 0) {
                        tvRPPrice.setText("0.00");
                    } else {
                        BigDecimal temp1 = new BigDecimal(etRPPrice.getText().toString().replace("¥", ""));
                        BigDecimal temp2 = temp1.setScale(2);
                        tvRPPrice.setText(temp2.toPlainString());
                    }
                }
            });
        } else {
            Toast.makeText(InputRedPackageActivity.this, "红包配置获取失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the callback on the singleton WsManager so a late reply does not reach this
        // destroyed activity.
        wsManager.setApplyRechargeListener(null);
        super.onDestroy();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. That thread posts its
     * result map to mHandler, which handles it on the main thread.
     */
    private void aliPayLoc(String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(InputRedPackageActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so it is bound
     * to the main looper. Returning false also lets the Handler's own handleMessage run, which
     * does nothing here.
     */
    private Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case SDK_PAY_FLAG: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                Log.e("支付宝支付回调", GsonUtils.toJson(payResult));
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success closes the screen. Any other status shows a failure toast and keeps
                    // the form open for another try.
                    finish();
                } else {

                    Toast.makeText(InputRedPackageActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
        return false;
    });


}
