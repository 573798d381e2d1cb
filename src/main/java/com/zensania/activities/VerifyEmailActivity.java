/*
 * Collects one address, checks it on the device, and posts it to the server through Volley. The
 * Next listener tests for blank input, then format, and shows the inline error view for either;
 * only a passing address hides that view, closes the keyboard and reaches sendEmail. sendEmail
 * shows the progress dialog, and each response path dismisses it before acting: success opens the
 * OTP screen with the address and finishes this one, a 400 reuses the inline error, and any other
 * failure shows a toast.
 */
package com.zensania.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.zensania.activities.databinding.ActivityVerifyEmailBinding;
import com.zensania.utils.PrefsManager;
import com.zensania.utils.ProgressDialog;
import com.zensania.utils.Utility;
import com.zensania.utils.WebConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks a profile without an email for one and has the server mail it a one-time code: Volley POST
 * verify_email/ with the email alone (VerifyOtpActivity then sends it with the code). On success
 * VerifyOtpActivity opens with the address in "verifyEmail"; its "Resend" comes back here.
 */
public class VerifyEmailActivity extends AppCompatActivity implements WebConstants {

    ActivityVerifyEmailBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);

        binding.activityVerifyEmailErrorMessageTV.setVisibility(View.GONE);
        binding.activityVerifyEmailNextTV.setOnClickListener(view -> {
            String email = binding.activityVerifyEmailET.getText() == null ? "" : binding.activityVerifyEmailET.getText().toString().trim();
            if (email.isEmpty()) {
                showError(getString(R.string.please_enter_email_address));
            } else if (!Utility.Companion.isValidEmail(email)) {
                showError(getString(R.string.str_valid_email));
            } else {
                binding.activityVerifyEmailErrorMessageTV.setVisibility(View.GONE);
                Utility.Companion.closeKeyBoard(this, view);
                sendEmail(email);
            }
        });
    }

    /**
     * Shared by the two input checks and the 400 path; the view stays shown until the next valid
     * Next tap hides it.
     */
    private void showError(String message) {
        binding.activityVerifyEmailErrorMessageTV.setText(message);
        binding.activityVerifyEmailErrorMessageTV.setVisibility(View.VISIBLE);
    }

    private void sendEmail(String emailId) {
        progressDialog.show();
        String url = getApiBaseUrl(getApplicationContext()) + "verify_email/";
        // Volley delivers both callbacks on the main thread, so they can touch the views and start
        // the next activity directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), VerifyOtpActivity.class).putExtra("verifyEmail", emailId));
            finish();
        }, error -> {
            progressDialog.dismiss();
            // A 400 means the server refused the address; anything else is a generic failure.
            if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                showError(getString(R.string.this_email_is_incorrect_please_try_again));
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public byte[] getBody() {
                // The body is the JSON object {"email": address}; if put fails, the logged
                // exception leaves "{}" as the body. getBytes() with no argument uses the platform
                // default charset.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("email", emailId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept-Language", "en");
                // The token is read when Volley builds the request; with none saved the header is
                // "Bearer " followed by nothing.
                headers.put("Authorization", "Bearer " + PrefsManager.Companion.get(getApplicationContext()).getString("PREF_API_TOKEN", ""));
                return headers;
            }
        };
        // 30 s first timeout, one retry, backoff multiplier 1: the retry's timeout becomes 30000 +
        // 30000 × 1 = 60000 ms, so a silent server is given up on after about 90 s in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        Utility.Companion.requestQueue(this).add(stringRequest);
    }
}
