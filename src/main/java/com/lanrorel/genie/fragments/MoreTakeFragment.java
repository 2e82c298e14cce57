/*
 * Shows a web page in a WebView, with a button that goes back to TodaysTakeFragment. The page is
 * Preference's "videoUrl" when it is non-empty, otherwise DataManager.more_link. Both branches
 * apply the same WebView settings and install nearly identical WebViewClients. A non-cancelable
 * progress dialog opens with the view and is dismissed in onPageFinished. The clients load http(s)
 * links in place and follow an intent: link only through its browser_fallback_url.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.lanrorel.genie.R;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.utils.Preference;

import java.net.URISyntaxException;

public class MoreTakeFragment extends Fragment {

	public Button btn_back_take;
	public WebView more_view;
	public ProgressDialog mProgressDialog;
	Preference pref;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.moretake_fragment, container,
				false);
		pref = Preference.with(getContext());
		more_view = (WebView) view.findViewById(R.id.more_view);
		btn_back_take = (Button) view.findViewById(R.id.btn_back_take);

		btn_back_take.setOnClickListener(back_to_take);
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setTitle("Please wait ...");
		mProgressDialog.setMessage("Loading ...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();



		Log.d("pref", "prefffff===>" + pref.getString("videoUrl", null));
		String prefvideoUrl=	pref.getString("videoUrl", "");
		Log.d("pref", "prefffffvideoUrl===>" + prefvideoUrl);
		Log.d("pref", "prefffffvideoUrl===>" + "DataManager.more_link"+   DataManager.more_link);
		// "" is the default value, so both a missing key and a stored empty string take the
		// more_link branch.
		if(!prefvideoUrl.equals("")){
			more_view.getSettings().setJavaScriptEnabled(true); // enable javascript
			more_view.getSettings().setLoadWithOverviewMode(true);
			more_view.getSettings().setUseWideViewPort(true);
			more_view.getSettings().setPluginState(WebSettings.PluginState.ON);
			more_view.getSettings().setAllowContentAccess(true);

			more_view.setWebChromeClient(new WebChromeClient() {});
			more_view.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					// Any URL starting with "http", https included, goes to the else branch and
					// loads in this same view.
					if (!url.startsWith("http") && !url.startsWith("https")) {
						try{
							// intent: links are parsed with URI_INTENT_SCHEME, and only their
							// browser_fallback_url extra is loaded; the intent itself is never
							// started.
							if (url.startsWith("intent")) {
								// We'll head to the browser_fallback_url when it's available
								Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
								String fallbackUrl = intent.getStringExtra("browser_fallback_url");
								if (fallbackUrl != null) {
									more_view.loadUrl(fallbackUrl);
									return true;
								} // otherwise, the link is not for a browser, just bail.
							}
							else{
								// Other schemes, such as mailto: or tel:, are swallowed: returning
								// true keeps the WebView from loading them, and nothing else opens
								// them.
								return true;

							}

						}
						catch (URISyntaxException e){

						}

					}else {
						view.loadUrl(url);
						return true;
					}

					// Reached by intent: links without a fallback and by parse errors; true still
					// blocks the load.
					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					// Fires on every finished page load, so the first load that completes ends the
					// dialog.
					mProgressDialog.dismiss();
				}
			});
			Log.d("pref", "prefffffffffff===>" + "else");
			more_view.loadUrl(pref.getString("videoUrl", ""));
		}else{
			Log.d("pref", "prefffffvideoUrl===>" + "DataManager.more_link"+   DataManager.more_link);
			more_view.getSettings().setJavaScriptEnabled(true); // enable javascript
			more_view.getSettings().setLoadWithOverviewMode(true);
			more_view.getSettings().setUseWideViewPort(true);
			more_view.getSettings().setPluginState(WebSettings.PluginState.ON);
			more_view.getSettings().setAllowContentAccess(true);

			more_view.setWebChromeClient(new WebChromeClient() {});
			more_view.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					// Unlike the first client, a scheme that is neither http nor intent falls
					// through to the final return true, with the same result: the link is not
					// loaded.
					if (!url.startsWith("http") && !url.startsWith("https")) {
						try{
							if (url.startsWith("intent")) {
								// We'll head to the browser_fallback_url when it's available
								Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
								String fallbackUrl = intent.getStringExtra("browser_fallback_url");
								if (fallbackUrl != null) {
									more_view.loadUrl(fallbackUrl);
									return true;
								} // otherwise, the link is not for a browser, just bail.
							}


						}
						catch (URISyntaxException e){
							Log.d("URISyntaxException", "URISyntaxException" + e);

						}

					}else {
						view.loadUrl(url);
						return true;
					}

					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					mProgressDialog.dismiss();
				}
			});
			Log.d("pref", "prefffffffffff===>" + "else");
			more_view.loadUrl(DataManager.more_link);
		}

		return view;
	}

	public View.OnClickListener back_to_take = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The id check means the listener acts only for btn_back_take, even if it is attached
			// elsewhere.
			if (v.getId() == R.id.btn_back_take) {
				DataManager.gotoNextFragment(new TodaysTakeFragment(),
						MoreTakeFragment.this, getActivity());
			}

		}
	};

}
