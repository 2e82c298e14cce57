/*
 * Runs a subscription purchase: onCreate builds a BillingProcessor, and once billing reports it is
 * initialized, a subscribe request starts for the id held by LanroRelActivity. A purchase, a
 * restored subscription or a billing error each write a "key_user_free" string into the
 * preferences file named by LanroRelActivity.setSub, clear the app cache through trimCache and
 * close the activity. onDestroy writes the flag again from isSubscribed and releases the
 * processor. The stored value therefore ends up as whatever isSubscribed reports at teardown.
 */
package com.lanrorel.genie.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.inapppurchase.BillingProcessor;
import com.lanrorel.genie.inapppurchase.PurchaseInfo;

import java.io.File;

public class InAppActivity extends Activity {

    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    private static final String MERCHANT_ID = null;
    private static final String TAG = "InAppActivity";
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);

        // The handler callbacks and onDestroy all write through this one editor, so it must exist
        // before the BillingProcessor is built.
        preferences = getSharedPreferences(LanroRelActivity.setSub, MODE_PRIVATE);
        editor = preferences.edit();

        bp = new BillingProcessor(this, LICENSE_KEY, MERCHANT_ID, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                Log.d(" In App ", " onPurchaseHistoryRestored >> " + bp.listOwnedSubscriptions());
                // A completed purchase sets the flag to the string "true"; apply writes it in the
                // background.
                editor.putString("key_user_free", "true");
                editor.apply();
                trimCache(InAppActivity.this);
                finish();
            }
            @Override
            public void onPurchaseHistoryRestored() {

                Log.d(" In App ", " onPurchaseHistoryRestored >> " + bp.listOwnedSubscriptions());

                // Restored history changes the flag only when the subscription is owned; if it is
                // not, the activity stays open.
                if (bp.isSubscribed(LanroRelActivity.subScriberId)) {


                    editor.putString("key_user_free", "true");
                    editor.apply();
                    trimCache(InAppActivity.this);
                    finish();
                }

            }
            @Override
            public void onBillingError(int errorCode, Throwable error) {
                Log.d(TAG, "onBillingError: " + error);
                // Only error code 102 rewrites the flag, taking "true" or "false" from
                // isSubscribed. Every error still clears the cache and finishes.
                if (errorCode == 102) {
                    editor.putString("key_user_free", String.valueOf(bp.isSubscribed(LanroRelActivity.subScriberId)));
                    editor.apply();
                }
                Log.d(" In App ", " onBillingError >> " + bp.isSubscribed(LanroRelActivity.subScriberId));
                Log.d(" In App ", " onBillingError >> " + errorCode);
                trimCache(InAppActivity.this);
                finish();
            }
            @Override
            public void onBillingInitialized() {
                /*
                 * Called when BillingProcessor was initialized and it's ready to purchase
                 */
                Log.d(" In App ", " onBillingInitialized >> " + bp.isSubscribed(LanroRelActivity.subScriberId));
                // Subscribing here rather than in onCreate means the purchase flow starts only
                // after billing reports it is ready.
                bp.subscribe(InAppActivity.this, LanroRelActivity.subScriberId);
            }
        });
        Log.d(" In App ", " onBillingInitialized >> " + bp.isSubscribed(LanroRelActivity.subScriberId));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d(TAG, "onActivityResult: ");

    }

    @Override
    protected void onDestroy() {

        Log.d(" In App ", "onDestroy: " + bp.isSubscribed(LanroRelActivity.subScriberId));
        // This overwrites what any callback stored with String.valueOf(isSubscribed), for example
        // "false" when the subscription is not owned.
        editor.putString("key_user_free", String.valueOf(bp.isSubscribed(LanroRelActivity.subScriberId)));
        editor.apply();
        if (bp != null)
            bp.release();
        trimCache(this);
        super.onDestroy();
    }

    /**
     * Deletes the app cache directory recursively and swallows any exception, so the finish paths
     * that call it carry on.
     */
    public static void trimCache(Context context) {

        Log.d(" Clear Catch Call ", " ::: <<< trimCache");

        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children go before their parent, and files skip the loop and are
     * deleted directly. The first child that fails stops the walk and returns false, leaving the
     * remaining entries in place.
     */
    public static boolean deleteDir(File dir) {
        Log.d(" Clear Cach Call ", " ::: <<< deleteDir");


        if (dir != null && dir.isDirectory()) {
            Log.d(" Clear Cach Call ", " ::: <<< dir !=null  dir.isDirectory() > " + dir.isDirectory());

            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }

}
