/*
 * Verifies an emailed one-time code. The code and the email from the launching intent's
 * "verifyEmail" extra are posted to the verify_email endpoint through Volley. On success it stores
 * the returned token and a User built from the JSON in PrefsManager, hides the entry layout and
 * builds an UpdateProfile from that stored profile, taking empty fields from a stored
 * "socialuser". It sends the UpdateProfile through Retrofit, copies the reply into the stored
 * profile and starts MainActivity. The verify button is recoloured and made clickable only while
 * the code field holds non-blank text.
 */
package com.zensania.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.zensania.api.Retrofit;
import com.zensania.api.models.Home;
import com.zensania.api.models.Location;
import com.zensania.api.models.PojoProfile;
import com.zensania.api.models.UpdateProfile;
import com.zensania.api.models.User;
import com.zensania.utils.PrefsManager;
import com.zensania.utils.ProgressDialog;
import com.zensania.utils.WebConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VerifyOtpActivity extends AppCompatActivity implements WebConstants {

    /**
     * Shown when a code is submitted and dismissed in both the Volley success and error callbacks;
     * the later Retrofit call runs without it.
     */
    ProgressDialog progressDialog;
    LinearLayout activityVerifyOtpMainLL;
    LinearLayout activityVerifyOtpSuccessLL;
    AppCompatTextView activityVerifyOtpMailTV;
    AppCompatEditText activityVerifyOtpET;
    AppCompatTextView activityVerifyOtpTV;
    AppCompatTextView activityVerifyOtpResendMailTV;
    /**
     * Stays null until the first submit; onDestroy stops it and sets it back to null.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        progressDialog = new ProgressDialog(this);
        activityVerifyOtpMainLL = findViewById(R.id.activityVerifyOtpMainLL);
        activityVerifyOtpSuccessLL = findViewById(R.id.activityVerifyOtpSuccessLL);
        activityVerifyOtpMailTV = findViewById(R.id.activityVerifyOtpMailTV);
        activityVerifyOtpET = findViewById(R.id.activityVerifyOtpET);
        activityVerifyOtpTV = findViewById(R.id.activityVerifyOtpTV);
        activityVerifyOtpResendMailTV = findViewById(R.id.activityVerifyOtpResendMailTV);

        activityVerifyOtpET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming means whitespace-only input such as "  " counts as empty and leaves the
                // button unclickable with the pale colour.
                if (charSequence.toString().trim().length() > 0) {
                    activityVerifyOtpTV.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    activityVerifyOtpTV.setClickable(true);
                } else {
                    activityVerifyOtpTV.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.blue_BFEAFA));
                    activityVerifyOtpTV.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Opens VerifyEmailActivity on top of this one without finishing it.
        activityVerifyOtpResendMailTV.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), VerifyEmailActivity.class)));

        // Both values are read at click time with no catch, so absent extras or a missing
        // "verifyEmail" key throw a NullPointerException here, unlike onResume.
        activityVerifyOtpTV.setOnClickListener(view -> verifyOTP(getIntent().getExtras().getString("verifyEmail").trim(), activityVerifyOtpET.getText().toString().trim()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Wrapped in try so absent extras only print a stack trace and leave the email label as
        // the layout set it.
        try {
            activityVerifyOtpMailTV.setText(getIntent().getExtras().getString("verifyEmail").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because the queue exists only after a code has been submitted.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void verifyOTP(String emailId, String OTP) {
        // The facebookLogin flag is cleared before every attempt, even if the request then fails.
        PrefsManager.Companion.get(this).save("facebookLogin", false);

        progressDialog.show();
        String url = getApiBaseUrl(getApplicationContext()) + "verify_email/";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            // A null or empty body skips everything, leaving the entry layout visible with no
            // message.
            if (response != null && !response.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Quotes are stripped before saving, so a token of "\"abc\"" is stored as
                    // "abc". The stored token is what getHeaders and hitApiForUpdateProfile later
                    // send as the bearer token.
                    new PrefsManager(getApplicationContext()).save("PREF_API_TOKEN", jsonObject.getString("token").replace("\"", ""));

                    User user = new User();
                    Home home = new Home();

                    // Each getString or getJSONObject throws JSONException on a missing key. A
                    // reply lacking, say, user.home.location lands in the catch with the token
                    // already saved and the entry layout still shown.
                    user.setId(jsonObject.getJSONObject("user").getInt("id"));
                    user.setEmail(jsonObject.getJSONObject("user").getString("email"));
                    user.setFirst_name(jsonObject.getJSONObject("user").getString("first_name"));
                    user.setLast_name(jsonObject.getJSONObject("user").getString("last_name"));
                    user.setPhone_prefix(jsonObject.getJSONObject("user").getString("phone_prefix"));
                    user.setPhone(jsonObject.getJSONObject("user").getString("phone"));
                    user.setPlatform(jsonObject.getJSONObject("user").getString("platform"));
                    user.setProfile_picture_url(jsonObject.getJSONObject("user").getString("profile_picture_url").replace("\\", ""));

                    home.setAddress(jsonObject.getJSONObject("user").getJSONObject("home").getString("address"));
                    home.setAddress_type(jsonObject.getJSONObject("user").getJSONObject("home").getString("address_type"));
                    home.setCity(jsonObject.getJSONObject("user").getJSONObject("home").getString("city"));
                    home.setCountry(jsonObject.getJSONObject("user").getJSONObject("home").getString("country"));
                    Location location = new Location();
                    location.setLat(jsonObject.getJSONObject("user").getJSONObject("home").getJSONObject("location").getString("lat"));
                    location.setLng(jsonObject.getJSONObject("user").getJSONObject("home").getJSONObject("location").getString("lng"));

                    home.setLocation(location);

                    user.setHome(home);

                    // The same user is saved again at the start of hitApiForUpdateProfile before
                    // it is read back.
                    new PrefsManager(getApplicationContext()).save("PREF_PROFILE", user);

                    Timber.d("5050_TEST %s", new PrefsManager(getApplicationContext()).getObject("PREF_PROFILE", User.class).getEmail());

                    // The layout is hidden only after the whole reply parsed, so parse failures
                    // keep the entry form on screen for another try.
                    activityVerifyOtpMainLL.setVisibility(View.GONE);
                    hitApiForUpdateProfile(user);

                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.d("Exception ------beforeupdateprofilefunction------- %s", e.toString());
                }


            }

        }, error -> {
            progressDialog.dismiss();
            error.printStackTrace();
            // Only a 400 response maps to the invalid-code message; timeouts and other failures
            // without a networkResponse get the generic message.
            if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_otp), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public byte[] getBody() {
                // The body is JSON with email and otp. getBytes() uses the platform default
                // charset.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("email", emailId);
                    jsonObject.put("otp", OTP);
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
                // Sends whatever token is already stored, or just "Bearer " when none has been
                // saved yet.
                headers.put("Authorization", "Bearer " + new PrefsManager(getApplicationContext()).getString("PREF_API_TOKEN", ""));
                return headers;
            }
        };
        // Thirty-second timeout with one retry. With multiplier 1, Volley adds the current timeout
        // times the multiplier on retry, so the second attempt waits 30000 + 30000 = 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        // One queue is created on the first verify attempt and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    private void verificationSuccess() {
        activityVerifyOtpSuccessLL.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> startActivity(new Intent(getApplicationContext(), SplashActivity.class)), 1500);
    }

    /**
     * Saves the user and reads it back as user2 from prefs, so the fields come from the stored
     * copy rather than the object passed in.
     */
    private void hitApiForUpdateProfile(User user) {
        PrefsManager.Companion.get(this).save("PREF_PROFILE", user);
        User user2 = PrefsManager.Companion.get(this).getObject("PREF_PROFILE", User.class);
        UpdateProfile update = new UpdateProfile();

        // The token read here is the one just saved by verifyOTP.
        String auth = "Bearer " + PrefsManager.Companion.get(this).getString("PREF_API_TOKEN", "");
        User user1 = PrefsManager.Companion.get(this).getObject("socialuser", User.class);
        // Each field comes from the stored profile, falling back to the social login user
        if (user2 != null) {
            try {
                if (user2.getFirst_name() != null && !user2.getFirst_name().isEmpty()) {
                    update.setFirst_name(user2.getFirst_name());
                } else if (user1 != null) {
                    update.setFirst_name(user1.getFirst_name());
                }
                if (user2.getLast_name() != null && !user2.getLast_name().isEmpty()) {
                    update.setLast_name(user2.getLast_name());
                } else if (user1 != null) {
                    update.setLast_name(user1.getLast_name());
                }
                if (user2.getPhone_prefix() != null && !user2.getPhone_prefix().isEmpty()) {
                    update.setPhone_prefix(user2.getPhone_prefix());
                } else if (user1 != null) {
                    update.setPhone_prefix(user1.getPhone_prefix());
                }
                if (user2.getPhone() != null && !user2.getPhone().isEmpty()) {
                    update.setPhone(user2.getPhone());
                } else if (user1 != null) {
                    update.setPhone(user1.getPhone());
                }
                if (user2.getEmail() != null && !user2.getEmail().isEmpty()) {
                    update.setEmail(user2.getEmail());
                } else if (user1 != null) {
                    update.setEmail(user1.getEmail());
                }
                if (user2.getProfile_picture_url() != null && !user2.getProfile_picture_url().isEmpty()) {
                    update.setProfile_picture_url(user2.getProfile_picture_url());
                } else if (user1 != null) {
                    update.setProfile_picture_url(user1.getProfile_picture_url());
                }

                // getHome() is used without a null check. Any exception in this block, such as a
                // null home on the fallback user, abandons the remaining fields, but the partly
                // filled update is still sent at the end.
                if (user2.getHome().getAddress_type() != null && !user2.getHome().getAddress_type().isEmpty()) {
                    update.setHome_address_type(user2.getHome().getAddress_type());
                } else if (user1 != null) {
                    update.setHome_address_type(user1.getHome().getAddress_type());
                }
                if (user2.getHome().getAddress() != null && !user2.getHome().getAddress().isEmpty()) {
                    update.setHome_address(user2.getHome().getAddress());
                } else if (user1 != null) {
                    update.setHome_address(user1.getHome().getAddress());
                }
                // With no stored value the default "0" gives invited_by 0. A non-numeric string is
                // caught and leaves invited_by unset without stopping the other fields.
                SharedPreferences sharedPreferences = getSharedPreferences("user_id", Context.MODE_PRIVATE);
                String storedUserId = sharedPreferences.getString("userId", "0");
                if (storedUserId != null) {
                    try {
                        update.setInvited_by(Integer.valueOf(storedUserId));
                    } catch (Exception e) {
                        Timber.e("NUMERROR ERROR");
                    }
                }

                Timber.d("inivitedBy_user -------- ${update.invited_by}" + update.getInvited_by());
                if (user2.getHome().getCity() != null && !user2.getHome().getCity().isEmpty()) {
                    update.setHome_city(user2.getHome().getCity());
                } else if (user1 != null) {
                    update.setHome_city(user1.getHome().getCity());
                }

                if (user2.getHome().getCountry() != null && !user2.getHome().getCountry().isEmpty()) {
                    update.setHome_country(user2.getHome().getCountry());
                } else if (user1 != null) {
                    update.setHome_country(user1.getHome().getCountry());
                }

                // Latitude and longitude fall back only when null, not when empty. Their strings
                // are parsed, so "12.5" becomes 12.5, while "" throws NumberFormatException into
                // the outer catch and skips every later field.
                if (user2.getHome().getLocation().getLat() == null) {
                    if (user1 != null) {
                        update.setHome_lat(Double.parseDouble(user1.getHome().getLocation().getLat()));
                    }
                } else {
                    update.setHome_lat(Double.parseDouble(user2.getHome().getLocation().getLat()));
                }

                if (user2.getHome().getLocation().getLng() == null) {
                    if (user1 != null) {
                        update.setHome_lng(Double.parseDouble(user1.getHome().getLocation().getLng()));
                    }
                } else {
                    update.setHome_lng(Double.parseDouble(user2.getHome().getLocation().getLng()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when user2 is null, sending an UpdateProfile with no fields set.
        hitupdateProfile(auth, update);
    }

    private void hitupdateProfile(String auth, UpdateProfile update) {
        // The third argument passes "en" as the language, matching the Accept-Language header of
        // the verify request.
        Call<PojoProfile> call = Retrofit.INSTANCE.getApi().updateProfile(auth, update, "en");
        call.enqueue(new Callback<PojoProfile>() {
            @Override
            public void onResponse(Call<PojoProfile> call, Response<PojoProfile> response) {
                Timber.d("responseCode --------%s", response.code());
                // Logs the body's toString wrapped as a JSON string; a null body is logged as
                // "null" in quotes.
                String res = new Gson().toJson(String.valueOf(response.body()));
                Timber.d("updateprofileResponse --------------" + res);
                PojoProfile profile = response.body();
                User user = PrefsManager.Companion.get(getBaseContext()).getObject("PREF_PROFILE", User.class);

                // Retrofit gives a null body for non-2xx replies. In that case the stored profile
                // stays as verifyOTP saved it, yet MainActivity still starts below.
                if (user != null && profile != null) {
                    user.setId(profile.getId());
                    user.setFirst_name(profile.getFirst_name());
                    user.setLast_name(profile.getLast_name());
                    user.setEmail(profile.getEmail());
                    user.setPhone(profile.getPhone());
                    user.setPhone_prefix(profile.getPhone_prefix());
                    // The picture URL is not copied from the reply, so the stored profile keeps
                    // the one parsed in verifyOTP.
                    user.setHome(profile.getHome());
                    PrefsManager.Companion.get(getBaseContext()).save("PREF_PROFILE", user);
                }

                Intent intent = new Intent(VerifyOtpActivity.this, MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<PojoProfile> call, Throwable t) {
                // The main view was hidden before this call, so on failure it is shown again so
                // the user can retry.
                activityVerifyOtpMainLL.setVisibility(View.VISIBLE);
                // The generic message is shown only for transport failures; server error responses
                // go through onResponse instead.
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
