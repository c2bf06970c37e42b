/*
 * Shows a bundled HTML page in a WebView that is built in code and placed into the layout's
 * container. onCreate sets the layout and status bar colour, builds the WebView, then makes both
 * the title and the close view finish the screen. onDestroy detaches the WebView from its
 * container before destroying it.
 */
package com.jalvonex.dailytodo.ui.privacypolicy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.jalvonex.dailytodo.R;

import app.base.NotificationActivity;
import app.util.AppSettings;
import app.util.LanguageUtils;
import app.util.Logger;

public class PrivacyPolicyActivity extends NotificationActivity {
    public static final String TAG = "PrivacyPolicyActivity";

    public FrameLayout webContainer;
    public WebView webView;
    public final String language = "zh-CN";

    /**
     * Must run after setContentView, since the container is looked up in the inflated layout; the
     * page is picked by the language that LanguageUtils reports.
     */
    public final void setupWebView() {
        webContainer = findViewById(R.id.web_view_container);
        webView = new WebView(getApplicationContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webContainer.addView(webView);
        String currentLanguage = LanguageUtils.getLanguage(this);
        Logger.log(TAG, "当前语言：" + currentLanguage);
        if ("zh-CN".equals(currentLanguage)) {
            webView.loadUrl("file:///android_asset/h4.html");
        } else {
            webView.loadUrl("file:///android_asset/h4.html");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        applyStatusBarColor(getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        // Placed after setContentView because setupWebView finds the container with findViewById,
        // which would return null before the layout exists.
        setupWebView();
        findViewById(R.id.title_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the WebView from the view tree first, so destroy() runs on a view that is no
        // longer attached.
        webContainer.removeAllViews();
        webView.destroy();
    }
}
