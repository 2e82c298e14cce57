/*
 * Provides a connectivity check and an alert with a single Ok button, titled with the app name;
 * networkAlert is okAlert with a fixed message.
 */
package com.lanrorel.genie.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;

/**
 * Network check and the plain alerts the screens show.
 */
public class L {

    public static boolean isNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network at all, or when one exists but is not connected.
        return info != null && info.isConnected();
    }

    public static void networkAlert(Context context) {
        okAlert(context, "No network connection. Please check your connection and try again.");
    }

    /** Ends a request with a message: the shared progress dialog closes first. */
    public static void okAlert(Context context, String message) {
        // Requires LanroRelActivity.onCreate to have run, because mProgressDialog is assigned only
        // there.
        LanroRelActivity.mProgressDialog.dismiss();
        new AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(message)
                .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss()).create().show();
    }
}
