/*
 * Loads privacy_url into a web view, with a progress bar that is hidden once the web view reports
 * that the page has finished.
 */
package com.lanrorel.genie;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrorel.genie.databinding.ActivityPrivacyPoliceBinding;

/**
 * Shows the privacy policy page; the progress view stays until the page has loaded.
 */
public class PrivacyPoliceActivity extends Activity {
    /**
     * Public and non-final, so it can be replaced before the activity starts; it is read only in
     * onCreate.
     */
    public static String privacy_url = "http://service.example/sample/privacy-policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPoliceBinding binding = ActivityPrivacyPoliceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // The client is set before loadUrl, so the finish callback of this first load is not
        // missed.
        binding.web.loadUrl(privacy_url);
    }
}
