/*
 * Collects a name and email and posts them as a SOAP request. onCreateView warns if Preference's
 * "register" is already "yes". The button runs checkText, builds soap_str through
 * DataManager.SOAP_STRING, shows the shared progress dialog and starts TheTask. TheTask does the
 * HTTP work off the main thread and returns "success" or "failed". onPostExecute shows the
 * matching alert, and on success clears the fields and records the registration. soap_str is set
 * on the main thread before execute and read in doInBackground, so that order must hold.
 */
package com.lanrorel.genie.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.utils.Preference;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RegisterFragment extends Fragment {
    public EditText txt_name, txt_email;
    public Button btn_register;
    /**
     * Set by the click handler before TheTask starts; doInBackground reads this field rather than
     * a task argument.
     */
    public String soap_str;
    Preference pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment, container,
                false);
        pref = Preference.with(getActivity());
        DataManager.setTakeIndex(0);
        txt_name = (EditText) view.findViewById(R.id.txt_name);
        txt_email = (EditText) view.findViewById(R.id.txt_email);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        // This only warns: the form stays usable, so a registered user can send again.
        if (pref.getString("register", "").equals("yes")) {
            showAlertDialog("You have already registered.");
        }
        btn_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkText() == true) {

                    // SOAP_STRING takes the email first, then the name.
                    soap_str = DataManager.SOAP_STRING(txt_email.getText()
                            .toString(), txt_name.getText().toString());

                    LanroRelActivity.mProgressDialog.show();
                    new TheTask().execute(DataManager.server_url);
                }
            }
        });
        return view;
    }

    public boolean checkText() {
        // The name is checked before the email, so with both empty only the name toast appears.
        // Whitespace-only text passes, because the test is equality with "".
        if (txt_name.getText().toString().equals("")) {
            Toast.makeText(getActivity().getApplicationContext(),
                    "Please enter your name!", Toast.LENGTH_SHORT).show();
            txt_name.setEnabled(true);
            txt_name.requestFocus();
            return false;
        } else if (txt_email.getText().toString().equals("")) {
            Toast.makeText(getActivity().getApplicationContext(),
                    "Please enter your email address!", Toast.LENGTH_SHORT)
                    .show();
            txt_email.setEnabled(true);
            txt_email.requestFocus();
            return false;
        }
        return true;
    }

    public class TheTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            URL url;
            try {
                // The URL passed to execute is ignored; the address is read again from
                // DataManager.server_url.
                url = new URL(DataManager.server_url);
                byte[] send_str = soap_str.getBytes("UTF-8");
                HttpURLConnection conn1 = (HttpURLConnection) url
                        .openConnection();
                // Follow the redirect target given by the server; without one, post to this URL
                String location = conn1.getHeaderField("Location");
                if (location != null)
                    url = new URL(location);

                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                // Both timeouts are 10 seconds; a timeout raises an IOException, which ends as
                // "failed".
                conn.setReadTimeout(10000 /* milliseconds */);
                conn.setConnectTimeout(10000 /* milliseconds */);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                conn.setRequestProperty("SOAPAction", DataManager.server_url
                        + "/emailNotificationResponse");
                // Content-Length is the UTF-8 byte count rather than the character count, so "é"
                // counts as 2.
                conn.setRequestProperty("Content-Length",
                        String.valueOf(send_str.length));
                conn.getOutputStream().write(send_str);

                conn.getOutputStream().flush();
                conn.getOutputStream().close();
                conn.connect();

                Log.d("StatusCode", "StatusCode" + conn.getResponseCode());
                // Only HTTP 200 counts as success; any other status, such as 500, reports failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return "success";
                } else {
                    return "failed";
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only after an IOException.
            return "failed";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Every path in doInBackground returns "success" or "failed", so result is never null
            // here.
            if (result != null) {
                if (result.equals("failed")) {
                    showAlertDialog("Sorry. Your register request is failed.");
                } else if (result.equals("success")) {
                    showAlertDialog("Thank you for your registering.");
                    txt_email.setText("");
                    txt_name.setText("");
                    pref.save("register", "yes");
                    // The activity editor stores the int 1, while Preference stores "yes";
                    // onCreateView checks only the Preference string.
                    LanroRelActivity.editor.putInt("register", 1);
                    LanroRelActivity.editor.commit();
                }
            }

            // The dialog is dismissed on both outcomes, so it does not remain after a failure.
            LanroRelActivity.mProgressDialog.dismiss();
        }
    }

    public void showAlertDialog(String msg) {
        // An answer that arrives after the screen has gone has no activity to show it in.
        if (getActivity() == null)
            return;
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Actor Genie Says");
        builder.setMessage(msg);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }
}
