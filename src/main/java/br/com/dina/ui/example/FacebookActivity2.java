package br.com.dina.ui.example;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvoza.R;

/**
 * Shows the fan page at AppInfo.facebookFanPageUrl in a WebView (row 5 of the home list).
 */
public class FacebookActivity2 extends Activity {
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebookview);

        mWebView = findViewById(R.id.mapViewface);
        // Pages the fan page leads to open here too, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(AppInfo.facebookFanPageUrl);
    }
}
