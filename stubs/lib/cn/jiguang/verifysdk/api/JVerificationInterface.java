// Stand-in for JiGuang's one-tap phone login (cn.jiguang.verifysdk.api.JVerificationInterface), written from the
// app's login screen. The carrier service can't be had here: the number is the device's own line number
// (TelephonyManager), the login page is a plain dialog built from the JVerifyUIConfig, and the token it hands on
// names that number for the app's server. No line number: the page can't open (code 2016).
package cn.jiguang.verifysdk.api;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JVerificationInterface {
    private static JVerifyUIConfig uiConfig = new JVerifyUIConfig();
    private static Dialog authPage;

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony == null ? null : telephony.getLine1Number();
        if (number == null || number.isEmpty()) {
            listener.onResult(2016, "no line number on this device", "");
            return;
        }
        JVerifyUIConfig config = uiConfig;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(config.navText);
        page.addView(title);
        TextView numberView = new TextView(context);
        numberView.setText(number.length() >= 11 ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number);
        page.addView(numberView);
        CheckBox privacy = new CheckBox(context);
        privacy.setChecked(config.privacyState);
        StringBuilder names = new StringBuilder("同意");
        if (config.privacyBeans != null) {
            // Names are joined with no separator, book-title marks or links, and each bean's url
            // and separator go unused, whereas JVerification shows each agreement as a link to its
            // url.
            for (PrivacyBean bean : config.privacyBeans) names.append(bean.name);
        }
        privacy.setText(names);
        page.addView(privacy);
        Button login = new Button(context);
        login.setText(config.logBtnText);
        login.setOnClickListener(v -> {
            if (!privacy.isChecked()) {
                if (config.hintToastEnabled && config.hintToast != null) config.hintToast.show();
                return;
            }
            dismissLoginAuthActivity();
            // The operator is always "CM" here, whatever the SIM's carrier, whereas JVerification
            // reports the carrier that issued the token.
            listener.onResult(6000, "jv-" + number, "CM");
        });
        page.addView(login);
        for (JVerifyUIConfig.CustomView custom : config.customViews) {
            if (custom.view.getParent() != null) ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            custom.view.setOnClickListener(v -> {
                if (custom.finishOnClick) dismissLoginAuthActivity();
                custom.callback.onClicked(context, v);
            });
            page.addView(custom.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        authPage = new Dialog(context);
        authPage.setContentView(page);
        authPage.setOnCancelListener(d -> listener.onResult(6002, "login page closed", ""));
        authPage.show();
    }

    public static void dismissLoginAuthActivity() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }
}
