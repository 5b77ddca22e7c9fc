package com.evvevia.chatframework;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvevia.R;

/**
 * Pays a red packet order that is not an Alipay SDK order: payContent is the payment page, loaded
 * here, or with native (isNativePayment) a link the payment app opens itself. Links of the page
 * that are not http(s) (weixin://, alipays://) go to their app as well.
 */
public class WActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payContent = getIntent().getStringExtra("payContent");
        if (getIntent().getBooleanExtra("native", false)) {
            openApp(payContent);
            finish();
            return;
        }
        setContentView(R.layout.activity_wactivity);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("http")) {
                    return false;
                }
                openApp(url);
                return true;
            }
        });
        webView.loadUrl(payContent);
    }

    private void openApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // No app takes the link: the page stays.
        }
    }
}
