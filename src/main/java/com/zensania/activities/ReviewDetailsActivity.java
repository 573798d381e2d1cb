/*
 * Shows one review passed in as JSON through the launching intent, lets the user like or dislike
 * it, and lists, posts and deletes its comments. onCreate parses the intent extras into
 * reviewDetailsObject and starts the first comment fetch. onResume binds every view from that
 * object through reviewDetails, and the network methods update the same object in place before
 * rebinding or refetching. Vote and comment requests go through a Volley queue owned by the
 * screen, while comment deletion goes through the Retrofit client, and each sends a bearer token
 * read from preferences. After each successful change a local broadcast carries the intent's
 * position, so a receiver can update its own copy of the review.
 */
package com.zensania.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.zensania.R;
import com.zensania.adapter.ReviewCommentsAdapter;
import com.zensania.api.Client;
import com.zensania.api.models.User;
import com.zensania.api.models.tv.DeleteCommentRequest;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.ExpandableText;
import com.zensania.utils.PrefsManager;
import com.zensania.utils.ProgressDialog;
import com.zensania.utils.WebConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Views are looked up once in onCreate. reviewDetailsObject holds the review values shown on
 * screen, so any change to counts or flags must be written into it before reviewDetails runs
 * again.
 */
public class ReviewDetailsActivity extends BaseActivity implements WebConstants {

    CustomTextView activityReviewDetailsNameTV;
    CustomTextView activityReviewDetailsTimeTV;
    CustomTextView activityReviewDetailsPostTV;
    CustomTextView activityReviewDetailsMoreTV;
    CustomTextView activityReviewDetailsTitleTV;
    CustomTextView activityReviewDetailsRatingTV;
    CustomTextView activityReviewDetailsLikeCountTV;
    CustomTextView activityReviewDetailsDisLikeCountTV;
    CustomTextView activityReviewDetailsCommentsCountTV;
    ExpandableText activityReviewDetailsReviewET;
    EditText activityReviewDetailsCommentET;
    CardView activityReviewDetailsLikeCV;
    CardView activityReviewDetailsDisLikeCV;
    LinearLayout activityReviewDetailsLikeLL;
    LinearLayout activityReviewDetailsMoreLL;
    LinearLayout activityReviewDetailsImageMainLL;
    LinearLayout activityReviewDetailsDisLikeLL;
    ProgressDialog progressDialog;
    CardView activityReviewDetailsReviewImage1CV;
    CardView activityReviewDetailsReviewImage2CV;
    SimpleDraweeView activityReviewDetailsProfileImageSDV;
    SimpleDraweeView activityReviewDetailsReviewImage1SDV;
    SimpleDraweeView activityReviewDetailsReviewImage2SDV;
    SimpleDraweeView activityReviewDetailUserImageSDV;
    RecyclerView activityReviewDetailsRV;
    AppCompatImageView activityReviewDetailsLikeIV;
    AppCompatImageView activityReviewDetailsMoreIV;
    AppCompatImageView activityReviewDetailsDisLikeIV;
    CustomTextView activityReviewDetailsMoreImageTV;
    ReviewCommentsAdapter reviewCommentsAdapter;
    /**
     * Review JSON taken from the "value" extra. The vote and comment handlers change its counts
     * and liked/disliked flags in place, so a later reviewDetails call shows the new state.
     */
    JSONObject reviewDetailsObject;
    View header;
    View activityReviewDetailsView;
    /**
     * Index taken from the "position" extra. It is only echoed back in the broadcasts, so a
     * receiver can find the matching row.
     */
    int position;
    /**
     * Created in onCreate and stopped in onDestroy. postCommentApi, getCommentApi and upVoteApi
     * add their requests here.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_details);

        requestQueue = Volley.newRequestQueue(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        activityReviewDetailsNameTV = findViewById(R.id.activityReviewDetailsNameTV);
        activityReviewDetailsTimeTV = findViewById(R.id.activityReviewDetailsTimeTV);
        activityReviewDetailsPostTV = findViewById(R.id.activityReviewDetailsPostTV);
        activityReviewDetailsMoreTV = findViewById(R.id.activityReviewDetailsMoreTV);
        activityReviewDetailsTitleTV = findViewById(R.id.activityReviewDetailsTitleTV);
        activityReviewDetailsRatingTV = findViewById(R.id.activityReviewDetailsRatingTV);
        activityReviewDetailsMoreImageTV = findViewById(R.id.activityReviewDetailsMoreImageTV);
        activityReviewDetailsLikeCountTV = findViewById(R.id.activityReviewDetailsLikeCountTV);
        activityReviewDetailsDisLikeCountTV = findViewById(R.id.activityReviewDetailsDisLikeCountTV);
        activityReviewDetailsCommentsCountTV = findViewById(R.id.activityReviewDetailsCommentsCountTV);
        activityReviewDetailsReviewET = findViewById(R.id.activityReviewDetailsReviewET);
        activityReviewDetailsCommentET = findViewById(R.id.activityReviewDetailsCommentET);
        activityReviewDetailsLikeCV = findViewById(R.id.activityReviewDetailsLikeCV);
        activityReviewDetailsDisLikeCV = findViewById(R.id.activityReviewDetailsDisLikeCV);
        activityReviewDetailsReviewImage1CV = findViewById(R.id.activityReviewDetailsReviewImage1CV);
        activityReviewDetailsReviewImage2CV = findViewById(R.id.activityReviewDetailsReviewImage2CV);
        activityReviewDetailUserImageSDV = findViewById(R.id.activityReviewDetailUserImageSDV);
        activityReviewDetailsProfileImageSDV = findViewById(R.id.activityReviewDetailsProfileImageSDV);
        activityReviewDetailsReviewImage1SDV = findViewById(R.id.activityReviewDetailsReviewImage1SDV);
        activityReviewDetailsReviewImage2SDV = findViewById(R.id.activityReviewDetailsReviewImage2SDV);
        activityReviewDetailsLikeIV = findViewById(R.id.activityReviewDetailsLikeIV);
        activityReviewDetailsMoreIV = findViewById(R.id.activityReviewDetailsMoreIV);
        activityReviewDetailsDisLikeIV = findViewById(R.id.activityReviewDetailsDisLikeIV);
        activityReviewDetailsLikeLL = findViewById(R.id.activityReviewDetailsLikeLL);
        activityReviewDetailsMoreLL = findViewById(R.id.activityReviewDetailsMoreLL);
        activityReviewDetailsDisLikeLL = findViewById(R.id.activityReviewDetailsDisLikeLL);
        activityReviewDetailsImageMainLL = findViewById(R.id.activityReviewDetailsImageMainLL);
        activityReviewDetailsRV = findViewById(R.id.activityReviewDetailsRV);
        activityReviewDetailsView = findViewById(R.id.activityReviewDetailsView);
        header = findViewById(R.id.header);
        ImageView back = header.findViewById(R.id.back);
        CustomTextView txtTitle = header.findViewById(R.id.txtTitle);
        // The intent must carry extras, because getExtras() returning null would throw here,
        // outside any catch block.
        txtTitle.setText(getIntent().getExtras().getString("title"));
        back.setOnClickListener(v -> finish());

        try {
            // The "value" extra must be a JSON object string with at least an "id". A parse
            // failure lands in the catch below and skips the rest of this block, including the
            // adapter setup.
            reviewDetailsObject = new JSONObject(getIntent().getExtras().getString("value"));
            position = getIntent().getExtras().getInt("position");
            // The comment fetch starts before the adapter exists. This works because Volley
            // delivers its response on the main thread, which can only happen after onCreate has
            // returned and the adapter is set.
            getCommentApi(reviewDetailsObject.getString("id"));

            // The list starts empty, and getCommentApi later fills it through notifyList.
            reviewCommentsAdapter = new ReviewCommentsAdapter(getApplicationContext(), new JSONArray());
            activityReviewDetailsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            activityReviewDetailsRV.setAdapter(reviewCommentsAdapter);
            // Selecting a comment asks for delete confirmation, passing the review id and the
            // selected comment's id as ints.
            reviewCommentsAdapter.setOnSelectListener(comment -> {
                try {
                    showConfirmDeleteCommentDialog(reviewDetailsObject.getInt("id"), comment.getInt("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Timber.e("Permission check");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume reapplies text, images and click listeners from
        // reviewDetailsObject, so the screen reflects any local changes made to it.
        reviewDetails();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still queued are not sent after
        // the screen is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Fills every review view from reviewDetailsObject and reattaches its listeners. It runs on
     * each resume and after a successful vote, so each branch sets visibility and colors
     * explicitly rather than relying on the previous state.
     */
    private void reviewDetails() {
        try {
            PrefsManager prefsManager = new PrefsManager(getApplicationContext());
            // The signed-in user's own picture comes from the stored profile, not from the review.
            // It is hidden when the profile is missing or its URL is null or empty.
            User user = prefsManager.getObject("PREF_PROFILE", User.class);
            if (user != null && user.getProfile_picture_url() != null && !user.getProfile_picture_url().equals("")) {
                activityReviewDetailUserImageSDV.setVisibility(View.VISIBLE);
                // Backslash characters are stripped from the stored URL before it is parsed.
                activityReviewDetailUserImageSDV.setImageURI(Uri.parse(user.getProfile_picture_url().replace("\\", "")));
            } else {
                activityReviewDetailUserImageSDV.setVisibility(View.GONE);
            }
            // When show_name is false, the author is shown as anonymous and the author picture is
            // hidden, whatever user data the JSON holds.
            if (reviewDetailsObject.getBoolean("show_name")) {
                activityReviewDetailsNameTV.setText(reviewDetailsObject.getJSONObject("user").getString("first_name") + " " + reviewDetailsObject.getJSONObject("user").getString("last_name"));
                if (!reviewDetailsObject.getJSONObject("user").isNull("profile_picture_url") && !reviewDetailsObject.getJSONObject("user").getString("profile_picture_url").isEmpty()) {
                    activityReviewDetailsProfileImageSDV.setVisibility(View.VISIBLE);
                    activityReviewDetailsProfileImageSDV.setImageURI(Uri.parse(reviewDetailsObject.getJSONObject("user").getString("profile_picture_url")));
                } else {
                    activityReviewDetailsProfileImageSDV.setVisibility(View.GONE);
                }
            } else {
                activityReviewDetailsNameTV.setText(getString(R.string.anonymous));
                activityReviewDetailsProfileImageSDV.setVisibility(View.GONE);
            }

            // date_added is in seconds, so it is scaled to milliseconds before it is compared with
            // the current time.
            long date_added = reviewDetailsObject.getLong("date_added") * 1000;
            Date currentDate = new Date();
            long difference = currentDate.getTime() - date_added;
            // toDays truncates. An age of 36 hours gives 1 and shows the singular "day ago",
            // anything under 24 hours gives 0 and shows "today", and 3 days 5 hours shows "3 days
            // ago".
            long days = TimeUnit.MILLISECONDS.toDays(difference);
            if (days == 0) {
                activityReviewDetailsTimeTV.setText(getString(R.string.today));
            } else if (days == 1) {
                activityReviewDetailsTimeTV.setText(days + " " + getString(R.string.day_ago));
            } else {
                activityReviewDetailsTimeTV.setText(days + " " + getString(R.string.days_ago));
            }
            activityReviewDetailsRatingTV.setText(reviewDetailsObject.getString("rating"));
            activityReviewDetailsTitleTV.setText(reviewDetailsObject.getString("title"));
            activityReviewDetailsReviewET.setText(reviewDetailsObject.getString("review"));

            // The line count is checked in a posted runnable because it only reflects the new text
            // once the view has laid it out. The more/less toggle appears for two or more lines.
            activityReviewDetailsReviewET.post(() -> {
                if (activityReviewDetailsReviewET.getLineCount() >= 2) {
                    activityReviewDetailsMoreLL.setVisibility(View.VISIBLE);
                } else {
                    activityReviewDetailsMoreLL.setVisibility(View.GONE);
                }
            });

            // Toggles expansion and swaps the arrow icon and label to match, so the toggle always
            // offers the opposite of the current state.
            activityReviewDetailsMoreLL.setOnClickListener(v -> {
                if (activityReviewDetailsReviewET.isExpanded()) {
                    activityReviewDetailsReviewET.collapse();
                    activityReviewDetailsMoreIV.setImageResource(R.drawable.arrow_down);
                    activityReviewDetailsMoreTV.setText(getResources().getString(R.string.more));
                } else {
                    activityReviewDetailsReviewET.expand();
                    activityReviewDetailsMoreIV.setImageResource(R.drawable.arrow_up);
                    activityReviewDetailsMoreTV.setText(getResources().getString(R.string.less));
                }
            });

            // A missing, null or empty review_image array hides the whole image row. Otherwise the
            // first image always fills slot 1, and the length checks below decide slot 2 and the
            // overflow label.
            if (!reviewDetailsObject.isNull("review_image") && reviewDetailsObject.getJSONArray("review_image").length() > 0) {
                activityReviewDetailsImageMainLL.setVisibility(View.VISIBLE);
                activityReviewDetailsReviewImage1CV.setVisibility(View.VISIBLE);
                activityReviewDetailsReviewImage2CV.setVisibility(View.VISIBLE);
                activityReviewDetailsMoreImageTV.setVisibility(View.GONE);
                activityReviewDetailsReviewImage2SDV.setVisibility(View.GONE);
                activityReviewDetailsReviewImage1SDV.setVisibility(View.VISIBLE);
                activityReviewDetailsReviewImage1SDV.setImageURI(Uri.parse(reviewDetailsObject.getJSONArray("review_image").getString(0)));

                if (reviewDetailsObject.getJSONArray("review_image").length() == 1) {
                    activityReviewDetailsReviewImage1CV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2CV.setVisibility(View.GONE);
                    activityReviewDetailsMoreImageTV.setVisibility(View.GONE);
                    activityReviewDetailsReviewImage1SDV.setVisibility(View.VISIBLE);
                } else if (reviewDetailsObject.getJSONArray("review_image").length() == 2) {
                    activityReviewDetailsReviewImage1CV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2CV.setVisibility(View.VISIBLE);
                    activityReviewDetailsMoreImageTV.setVisibility(View.GONE);
                    activityReviewDetailsReviewImage2SDV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2SDV.setImageURI(Uri.parse(reviewDetailsObject.getJSONArray("review_image").getString(1)));
                } else if (reviewDetailsObject.getJSONArray("review_image").length() > 2) {
                    activityReviewDetailsReviewImage1CV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2CV.setVisibility(View.VISIBLE);
                    activityReviewDetailsMoreImageTV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2SDV.setVisibility(View.VISIBLE);
                    activityReviewDetailsReviewImage2SDV.setImageURI(Uri.parse(reviewDetailsObject.getJSONArray("review_image").getString(1)));
                    // The label counts the images beyond the two shown, so an array of 5 images
                    // shows "+3".
                    activityReviewDetailsMoreImageTV.setText("+" + (reviewDetailsObject.getJSONArray("review_image").length() - 2));
                }
            } else {
                activityReviewDetailsImageMainLL.setVisibility(View.GONE);
                activityReviewDetailsReviewImage1CV.setVisibility(View.GONE);
                activityReviewDetailsReviewImage2CV.setVisibility(View.GONE);
                activityReviewDetailsMoreImageTV.setVisibility(View.GONE);
                activityReviewDetailsReviewImage1SDV.setVisibility(View.GONE);
                activityReviewDetailsReviewImage2SDV.setVisibility(View.GONE);
            }

            // Both image taps open the full-screen viewer with the whole image list. Only the
            // starting index differs: 0 here and 1 for the second image.
            activityReviewDetailsReviewImage1SDV.setOnClickListener(v -> {
                try {
                    ArrayList<String> content = new ArrayList<>();
                    for (int i = 0; i < reviewDetailsObject.getJSONArray("review_image").length(); i++) {
                        content.add(reviewDetailsObject.getJSONArray("review_image").getString(i));
                    }
                    Intent intent = new Intent(getApplicationContext(), FullScreenImageViewActivity.class);
                    intent.putExtra("carlous_image", content);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            activityReviewDetailsReviewImage2SDV.setOnClickListener(v -> {
                try {
                    ArrayList<String> content = new ArrayList<>();
                    for (int i = 0; i < reviewDetailsObject.getJSONArray("review_image").length(); i++) {
                        content.add(reviewDetailsObject.getJSONArray("review_image").getString(i));
                    }
                    Intent intent = new Intent(getApplicationContext(), FullScreenImageViewActivity.class);
                    intent.putExtra("carlous_image", content);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The like label shows likes_dislikes_count, which upVoteApi recomputes as likes minus
            // dislikes, not the raw like total.
            activityReviewDetailsLikeCountTV.setText(reviewDetailsObject.getString("likes_dislikes_count"));
            activityReviewDetailsDisLikeCountTV.setText(reviewDetailsObject.getString("dislikes_count"));
            activityReviewDetailsCommentsCountTV.setText(reviewDetailsObject.getString("comments_count"));
            // Once the review is liked, the like row loses its listener and turns orange, so the
            // same vote cannot be sent twice. The like card is also orange when the review is
            // disliked, and grey only when neither flag is set.
            if (reviewDetailsObject.getBoolean("liked")) {
                activityReviewDetailsLikeLL.setOnClickListener(null);
                activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.home_orange_e35b26));
                activityReviewDetailsLikeIV.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.home_orange_e35b26), PorterDuff.Mode.SRC_IN);
            } else {
                if (reviewDetailsObject.getBoolean("disliked")) {
                    activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.home_orange_e35b26));
                } else {
                    activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.gray_b6b6b6));
                }
                activityReviewDetailsLikeIV.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gray_b6b6b6), PorterDuff.Mode.SRC_IN);
            }
            // The like listener is attached only when the review is not liked, mirroring the
            // removal above. It posts {"like": 1}.
            if (!reviewDetailsObject.getBoolean("liked")) activityReviewDetailsLikeLL.setOnClickListener(v -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("like", 1);
                    upVoteApi(reviewDetailsObject.getString("id"), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // This block repeats the like card rule, so that card ends up orange whenever either
            // flag is true, whichever block ran last.
            if (reviewDetailsObject.getBoolean("disliked")) {
                activityReviewDetailsDisLikeLL.setOnClickListener(null);
                activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.home_orange_e35b26));
                activityReviewDetailsDisLikeCV.setCardBackgroundColor(getResources().getColor(R.color.home_orange_e35b26));
                activityReviewDetailsDisLikeIV.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.home_orange_e35b26), PorterDuff.Mode.SRC_IN);
            } else {
                if (reviewDetailsObject.getBoolean("liked")) {
                    activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.home_orange_e35b26));
                } else {
                    activityReviewDetailsLikeCV.setCardBackgroundColor(getResources().getColor(R.color.gray_b6b6b6));
                }
                activityReviewDetailsDisLikeCV.setCardBackgroundColor(getResources().getColor(R.color.gray_b6b6b6));
                activityReviewDetailsDisLikeIV.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gray_b6b6b6), PorterDuff.Mode.SRC_IN);
            }
            // Posts {"dislike": 1} to the same endpoint as a like. upVoteApi tells the two apart
            // by which key the body holds.
            if (!reviewDetailsObject.getBoolean("disliked")) activityReviewDetailsDisLikeLL.setOnClickListener(v -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dislike", 1);
                    upVoteApi(reviewDetailsObject.getString("id"), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // Empty input only shows a toast. Text made only of spaces counts as non-empty and is
            // sent.
            activityReviewDetailsPostTV.setOnClickListener(v -> {
                try {
                    if (activityReviewDetailsCommentET.getText().length() > 0) {
                        postCommentApi(reviewDetailsObject.getString("id"), activityReviewDetailsCommentET.getText().toString());
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.please_write_your_comment), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the comment text as a JSON body. On a "success" status it reloads the list, clears the
     * input, bumps comments_count locally and broadcasts "commentAdded". Responses that are not
     * JSON or lack a status are logged and ignored, and network errors only dismiss the progress
     * dialog.
     */
    private void postCommentApi(String reviewId, String comment) {
        progressDialog.show();
        // The review id is substituted into the path template before it is appended to the base
        // URL.
        String url = getApiBaseUrl(getApplicationContext()) + "review/<reviewId>/upvote".replace("<reviewId>", reviewId);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            if (response != null && !response.equals("")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("success")) {
                        getCommentApi(reviewId);
                        activityReviewDetailsCommentET.getText().clear();
                        // The count is stored in reviewDetailsObject as well as the label, so a
                        // later reviewDetails call shows the incremented value rather than the one
                        // from the intent.
                        reviewDetailsObject.put("comments_count", reviewDetailsObject.getInt("comments_count") + 1);
                        activityReviewDetailsCommentsCountTV.setText(reviewDetailsObject.getString("comments_count"));
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("commentAdded").putExtra("position", position));
                        showCommentPostedDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            progressDialog.dismiss();
            error.printStackTrace();
        }) {
            @Override
            public byte[] getBody() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("comment", comment);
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
                headers.put("Authorization", "Bearer " + new PrefsManager(getApplicationContext()).getString("PREF_API_TOKEN", ""));
                return headers;
            }
        };
        // A 30-second timeout, one retry and a backoff multiplier of 1 mean a request can be
        // attempted twice, each time with the same timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        // Each call uses the screen's shared Volley request queue.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches the review's comments as a JSON array and hands it to the adapter, replacing the
     * current list. activityReviewDetailsView is visible only when at least one comment comes
     * back. A reply that is not a JSON array throws inside the try and leaves the list unchanged.
     */
    private void getCommentApi(String reviewId) {
        progressDialog.show();
        String url = getApiBaseUrl(getApplicationContext()) + "review/<reviewId>/upvote".replace("<reviewId>", reviewId);
        // A GET needs no body, so only the headers are overridden here.
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, response -> {
            progressDialog.dismiss();
            if (response != null && !response.equals("")) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    if (jsonArray.length() > 0) {
                        activityReviewDetailsView.setVisibility(View.VISIBLE);
                    } else {
                        activityReviewDetailsView.setVisibility(View.GONE);
                    }
                    reviewCommentsAdapter.notifyList(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            progressDialog.dismiss();
            error.printStackTrace();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept-Language", "en");
                headers.put("Authorization", "Bearer " + new PrefsManager(getApplicationContext()).getString("PREF_API_TOKEN", ""));
                return headers;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The delete button runs deleteComment before closing the dialog. Cancel only closes it.
     */
    private void showConfirmDeleteCommentDialog(int reviewId, int commentId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert));
        builder.setMessage(getString(R.string.are_you_sure_want_delete_comment));
        builder.setPositiveButton(getString(R.string.delete_review), (dialogInterface, i) -> {
            deleteComment(reviewId, commentId);
            dialogInterface.cancel();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
        builder.create().show();
    }

    /**
     * Deletes through the Retrofit client, so the Volley queue stop in onDestroy does not affect
     * it. On a body with status "success" it decrements comments_count locally, broadcasts
     * "commentDeleted", refetches comments and shows a confirmation. Any other response, or a
     * failure, only dismisses the progress dialog.
     */
    private void deleteComment(int reviewId, int commentId) {
        progressDialog.show();
        String token = "Bearer " + new PrefsManager(getApplicationContext()).getString("PREF_API_TOKEN", "");
        new Client(getApiBaseUrl(getApplicationContext())).getApi()
                .deleteReviewComment(token, reviewId, new DeleteCommentRequest(commentId), "en").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, so those skip the update.
                if (response.body() != null && response.body().get("status").getAsString().equals("success")) {
                    try {
                        reviewDetailsObject.put("comments_count", reviewDetailsObject.getInt("comments_count") - 1);
                        activityReviewDetailsCommentsCountTV.setText(reviewDetailsObject.getString("comments_count"));
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("commentDeleted").putExtra("position", position));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The refetch runs even if updating the local count failed, so the list still
                    // matches the server.
                    getCommentApi(String.valueOf(reviewId));
                    showDeleteDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends a like or dislike body. On any non-empty response it updates the local counts and
     * flags without reading the response content, then rebinds the views and refetches comments.
     */
    private void upVoteApi(String reviewId, JSONObject jsonObject) {
        progressDialog.show();
        String url = getApiBaseUrl(getApplicationContext()) + "review/<reviewId>/upvote".replace("<reviewId>", reviewId);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            if (response != null && !response.equals("")) {
                try {
                    // A body holding only "dislike" takes this branch, and any other body is
                    // treated as a like. Example: with likes_count 5, dislikes_count 2 and liked
                    // true, a dislike makes dislikes 3 and likes 4, flips both flags, and sets
                    // likes_dislikes_count to 4 - 3 = 1.
                    if (jsonObject.isNull("like") && !jsonObject.isNull("dislike")) {
                        reviewDetailsObject.put("dislikes_count", reviewDetailsObject.getInt("dislikes_count") + 1);
                        // The opposite count drops only when the previous vote was the opposite
                        // one. Switching a vote moves one unit between the counts, while a fresh
                        // vote only adds.
                        if (!reviewDetailsObject.isNull("liked") && reviewDetailsObject.getBoolean("liked")) {
                            reviewDetailsObject.put("likes_count", reviewDetailsObject.getInt("likes_count") - 1);
                        }
                        reviewDetailsObject.put("liked", false);
                        reviewDetailsObject.put("disliked", true);
                        // A missing count key throws into the catch below after the earlier puts
                        // have already changed the object. In that case neither the broadcast nor
                        // the rebind happens.
                        reviewDetailsObject.put("likes_dislikes_count", (reviewDetailsObject.getInt("likes_count") - reviewDetailsObject.getInt("dislikes_count")));

                        // Receivers get "disLike" with the position, so the list row can apply the
                        // same change.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("disLike").putExtra("position", position));
                    } else {
                        reviewDetailsObject.put("likes_count", reviewDetailsObject.getInt("likes_count") + 1);
                        if (!reviewDetailsObject.isNull("disliked") && reviewDetailsObject.getBoolean("disliked")) {
                            reviewDetailsObject.put("dislikes_count", reviewDetailsObject.getInt("dislikes_count") - 1);
                        }
                        reviewDetailsObject.put("liked", true);
                        reviewDetailsObject.put("disliked", false);
                        reviewDetailsObject.put("likes_dislikes_count", (reviewDetailsObject.getInt("likes_count") - reviewDetailsObject.getInt("dislikes_count")));

                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("like").putExtra("position", position));
                    }
                    // Rebinding applies the new flags. This removes the listener from the row just
                    // voted and reattaches one to the other row.
                    reviewDetails();
                    getCommentApi(reviewId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            progressDialog.dismiss();
            error.printStackTrace();
        }) {
            @Override
            public byte[] getBody() {
                // The same object is sent as the body and inspected in the response handler.
                // Callers put exactly one of "like" or "dislike" in it.
                return jsonObject.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept-Language", "en");
                headers.put("Authorization", "Bearer " + new PrefsManager(getApplicationContext()).getString("PREF_API_TOKEN", ""));
                return headers;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Only shows a confirmation; deleteComment has already updated the count and started the
     * refetch.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.success));
        builder.setMessage(getString(R.string.your_comment_has_been_deleted_successfully));
        builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> dialogInterface.cancel());
        builder.create().show();
    }

    /**
     * Only shows a confirmation, after postCommentApi has started the list refetch and updated the
     * count.
     */
    private void showCommentPostedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.success));
        builder.setMessage(getString(R.string.your_comment_has_been_posted_successfully));
        builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> dialogInterface.cancel());
        builder.create().show();
    }
}
