/*
 * Shows a social page in a WebView, chosen by DataManager.shareSite: 0 picks Facebook and any
 * other value picks Twitter. It also sets the matching mark and title. The shared progress dialog
 * on LanroRelActivity is shown before loading and dismissed when a page finishes. The back button
 * returns to a new TodaysTakeFragment, which reopens the day saved in DataManager.takeIndex.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.datamanager.DataManager;

public class ShareThisFragment  extends Fragment{
    public WebView wView;
    public ImageView site_mark;
    public TextView site_title;
    public Button btn_back;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.share_fragment, container, false);
        site_mark = (ImageView) view.findViewById(R.id.img_mark);
        site_title = (TextView) view.findViewById(R.id.site_title);
        wView = (WebView) view.findViewById(R.id.webView);
        btn_back = (Button) view.findViewById(R.id.back_to_take);

        LanroRelActivity.mProgressDialog.show();
        // TodaysTakeFragment sets 1 when "Twitter" is picked and 0 for "Facebook", so the two
        // files agree on this mapping.
        if(DataManager.shareSite == 0){
            site_mark.setImageResource(R.drawable.facebook);
            site_title.setText("Facebook");
            wView.loadUrl("http://www.facebook.com/pages/Example-Page/100000000000");
        }
        else{
            site_mark.setImageResource(R.drawable.twitter);
            site_title.setText("Twitter");
            wView.loadUrl("http://twitter.com/example_account");
        }

        wView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the page loads inside this same WebView; returning true
                // tells the WebView the fragment has handled the URL itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Each finished page calls dismiss, including pages reached by following links
                // after the first.
                LanroRelActivity.mProgressDialog.dismiss();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new TodaysTakeFragment is built rather than this one being popped, so that
                // fragment starts over from the offset kept in DataManager.takeIndex.
                DataManager.gotoNextFragment(new TodaysTakeFragment(), ShareThisFragment.this, getActivity());
            }
        });

        return view;
    }
}
