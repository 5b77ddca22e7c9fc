/*
 * Shows a received red packet and withdraws it to the account type the server reports. When the
 * server says authorization is missing, it asks for Alipay or WeChat authorization first.
 * WsManager replies through the WsWithDrawListener set in onCreate: the first hasAuth reply only
 * labels the target app, and each later reply either calls sendMoney directly or opens the
 * authorization dialog. Alipay authorization returns an auth code through OpenAuthTask. WeChat's
 * code arrives as a WxCodeBean on EventBus and is exchanged for an openid. Both feed sendMoney,
 * whose reply leads to a success dialog that closes the screen.
 */
package com.evvevia.chatframework;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.OpenAuthTask;
import com.evvevia.R;
import com.evvevia.chatframework.bean.WxCodeBean;
import com.evvevia.chatframework.socket.RPMsgBean;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.socket.WsWithDrawListener;
import com.evvevia.chatframework.utils.GsonUtils;
import com.evvevia.chatframework.utils.WechatBindUtils;
import com.evvevia.chatframework.view.CustomProgressDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutputRedPackageActivity extends AppCompatActivity {
    /**
     * Display name of the withdrawal target, set from each hasAuth reply: outType 1 gives the
     * Alipay name, and anything else gives the WeChat name. The dialogs and toasts compare against
     * this value.
     */
    private String outApp = "支付宝";
    /**
     * True until the first hasAuth reply. That reply is treated as the initial status query rather
     * than as a withdraw attempt.
     */
    private boolean initView = true;
    RPMsgBean rpBean;
    WsManager wsManager;
    private CustomProgressDialog progressDialog;
    private String aliAppId;
    private String appScheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_red_package_d);
        EventBus.getDefault().register(this);
        progressDialog = CustomProgressDialog.createDialog(OutputRedPackageActivity.this);
        rpBean = (RPMsgBean) getIntent().getSerializableExtra("rpBean");
        // Missing extras fall back to defaults, so openAliLoginEasy always has non-null strings to
        // build from.
        if (getIntent().hasExtra("aliAppId")) {
            aliAppId = getIntent().getStringExtra("aliAppId");
        } else {
            aliAppId = "";
        }
        if (getIntent().hasExtra("appScheme")) {
            appScheme = getIntent().getStringExtra("appScheme");
        } else {
            appScheme = "__alipaysdkdemo__";
        }
        TextView tvInfo = findViewById(R.id.tvInfo);

        wsManager = WsManager.getInstance();
        // Callbacks may arrive off the main thread, so each body is posted with runOnUiThread.
        wsManager.setWithDrawListener(new WsWithDrawListener() {
            @Override
            public void hasAuth(boolean has, int outType) {
                runOnUiThread(() -> {
                    if (outType == 1) {
                        outApp = "支付宝";
                    } else {
                        outApp = "微信";
                    }
                    if (initView) {
                        progressDialog.dismiss();
                        initView = false;
                        tvInfo.setText("可提现到" + outApp);
                    } else {
                        // If authorized, it withdraws with an empty credential and keeps the
                        // dialog showing until sendMoneySuccess. If not, it hides the dialog and
                        // asks for authorization.
                        if (has) {
                            wsManager.sendMoney(rpBean.getId(), "", outType);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(OutputRedPackageActivity.this, outApp + "未授权", Toast.LENGTH_SHORT).show();
                            showDoAuth();
                        }
                    }
                });
            }

            @Override
            public void errAuth(String msg) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(OutputRedPackageActivity.this, msg, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void sendMoneySuccess(Boolean sus, String msg) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    if (sus) {
                        Toast.makeText(OutputRedPackageActivity.this, "已提现到" + outApp, Toast.LENGTH_LONG).show();
                        showWithDrawSuccess();
                    } else {
                        Log.e("AAAA>>>>>>>", "提现err>>>" + msg);
                        Toast.makeText(OutputRedPackageActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        // Header texts come straight from the intent. The packet amount is stored in cents, so
        // 1234 is shown as 12.34.
        String senderNike = getIntent().getStringExtra("senderNike");
        String remark = getIntent().getStringExtra("remark");
        String statis = getIntent().getStringExtra("rpStatus");
        findViewById(R.id.title_back).setOnClickListener(view -> {
            finish();
        });
        ((TextView) findViewById(R.id.tvRPTitle)).setText(senderNike + "发出的红包");
        ((TextView) findViewById(R.id.tvRPRemark)).setText(remark);
        ((TextView) findViewById(R.id.tvRPPrice)).setText(new BigDecimal(rpBean.getAmount()).divide(new BigDecimal(100)).setScale(2).toPlainString());
        Button btnRPWithdraw = findViewById(R.id.btnRPWithdraw);
        // Each press re-queries authorization. Once initView is false, the reply drives the
        // withdrawal.
        btnRPWithdraw.setOnClickListener(view -> {
            progressDialog.show();
            wsManager.isAuth(rpBean.getId());
        });
        // Status "2" starts the initial authorization query. "3" and "4" disable the button with a
        // withdrawn label. Any other value leaves the layout defaults, and the first reply after
        // that only sets the label.
        switch (statis) {
            case "2":
                btnRPWithdraw.setEnabled(true);
                progressDialog.show();
                wsManager.isAuth(rpBean.getId());
                break;
            case "3":
                tvInfo.setText("已提现");
                btnRPWithdraw.setText("已提现");
                btnRPWithdraw.setEnabled(false);
                break;
            case "4":
                tvInfo.setText("已提现,打款中");
                btnRPWithdraw.setText("已提现");
                btnRPWithdraw.setEnabled(false);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user either gives up, which closes the screen, or
     * starts authorization for the current outApp.
     */
    private void showDoAuth() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("授权" + outApp + "后自动提现到" + outApp);
        alertDialog.setNegativeButton("放弃", (dialog, which) -> {
            finish();
        });
        alertDialog.setPositiveButton("确定", (dialog, which) -> {
            if (outApp.equals("支付宝")) {
                openAliLoginEasy(aliAppId);
            } else {
                WechatBindUtils.appToWechat();
            }
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);

        AlertDialog ad = alertDialog.create();
        ad.show();
    }

    /**
     * Delivered on the main thread with the code from WeChat. The code is exchanged for an openid,
     * which is sent as the credential with outType 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginEvent(WxCodeBean codeBean) {
        WechatBindUtils.getAccessToken(this, codeBean.getCode(), info -> {
            Log.e("AAAA>>>>>>>>>2", GsonUtils.toJson(info.getOpenid()));
            wsManager.sendMoney(rpBean.getId(), info.getOpenid(), 2);
            return null;
        });
    }

    /**
     * Uses the same cents conversion as the header, so 500 becomes 5.00. Confirming closes the
     * screen.
     */
    private void showWithDrawSuccess() {
        BigDecimal big = new BigDecimal(rpBean.getAmount()).divide(new BigDecimal(100)).setScale(2);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提现成功");
        if (outApp.equals("支付宝")) {
            alertDialog.setMessage("您提现的红包" + big.toPlainString() + "元己打入你的支付宝 请注意查收。");
        } else {
            alertDialog.setMessage("您提现的红包" + big.toPlainString() + "元己打入你的微信零钱 请注意查收。");
        }
        alertDialog.setPositiveButton("确定", (dialog, which) -> {
            finish();
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);
        AlertDialog ad = alertDialog.create();
        ad.show();
    }

    /**
     * Builds the authorization URL from the given app id and starts OpenAuthTask for account
     * authorization, passing appScheme as its first argument.
     */
    private void openAliLoginEasy(String appid) {
        Map<String, String> params = new HashMap<>();
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appid + "&scope=auth_user&state=init";
        params.put("url", url);
        String bundleName = appScheme;
        // The callback holds only a weak reference, so it does nothing once the activity has been
        // collected.
        WeakReference<Context> activityRef = new WeakReference<>(this);

        new OpenAuthTask(this).execute(
                bundleName, OpenAuthTask.BizType.AccountAuth,
                params, (resultCode, resultMsg, bundle) -> {
                    Context activity = activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    Log.e("openAliLoginEasy", String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle)));
                    // Without an auth_code in the result bundle, nothing is sent and no dialog is
                    // shown.
                    String authCode = bundle == null ? null : bundle.getString("auth_code");
                    if (authCode == null) {
                        return;
                    }
                    progressDialog.show();
                    wsManager.sendMoney(rpBean.getId(), authCode, 1);
                }, true);
    }

    /**
     * Writes each key as key=>value on its own line for the log. A null bundle prints "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Clears the singleton's withdraw listener and unregisters from EventBus, pairing with the
     * registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        wsManager.setWithDrawListener(null);
        EventBus.getDefault().unregister(this);
    }
}
