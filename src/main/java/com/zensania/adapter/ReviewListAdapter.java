/*
 * Binds a JSONArray of review objects to RecyclerView cards. Each review shows its author or
 * "Anonymous", its age in days, its rating, title, text, up to two image previews and its vote and
 * comment counts. The isGone flag chosen at construction switches between two layouts: one shows
 * the venue header, the other shows the action row. Taps are forwarded through OnSelectListener,
 * and the notify methods change vote and comment counts inside the shared array so one row can be
 * redrawn without reloading data.
 */
package com.zensania.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.R;
import com.zensania.api.models.User;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.PrefsManager;
import com.zensania.utils.WebConstants;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WebConstants {
    /**
     * Backing array that onBindViewHolder reads by adapter position. The notify methods change its
     * objects in place, and notifyList replaces the whole array.
     */
    private JSONArray item;
    private final Context context;

    /**
     * When true, the venue header is hidden and the action row is shown; when false, it is the
     * other way round. It also decides whether an empty image strip is removed or kept as blank
     * space.
     */
    private final boolean isGone;
    /**
     * Signed-in profile, read once in the constructor from PrefsManager under "PREF_PROFILE", so
     * later profile changes are not seen here. It can be null; its id is compared with each
     * review's user id to decide whether the delete icon shows.
     */
    private final User saveUser;
    /**
     * The click lambdas read this field when a tap happens, not when the row is bound, so a
     * listener set after binding still receives the taps.
     */
    private OnSelectListener onSelectListener;

    /**
     * onVoteClick receives "like", "dislike" or "delete" as its type, and onImageClick receives
     * the image index (0 or 1), not the row position.
     */
    public interface OnSelectListener {
        void onSelect(JSONObject item, int position);

        void onVoteClick(JSONObject item, String type, int position);

        void onImageClick(JSONObject item, int position);
    }

    /**
     * Loading saveUser here means every row is checked against the same profile snapshot for the
     * life of the adapter.
     */
    public ReviewListAdapter(Context context, JSONArray item, boolean isGone) {
        this.item = item;
        this.isGone = isGone;
        this.context = context;
        PrefsManager prefsManager = PrefsManager.Companion.get(context);
        saveUser = prefsManager.getObject("PREF_PROFILE", User.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is passed only so the layout params are resolved.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_review_new, parent, false);
        return new RecyclerViewHolders(layoutView);

    }

    /**
     * Looks up every view of item_list_review_new once per holder, so binding a reused holder does
     * no view lookups.
     */
    private static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        CardView itemListReviewNewLikeCV, itemListReviewMainCV, itemListReviewNewdisLikeCV;

        LinearLayout itemListReviewNewLikeLL, itemListReviewImageMainLL, itemListReviewNewDisLikeLL, itemListReviewNewCommentsLL, itemListReviewTopLL;
        AppCompatImageView itemListReviewNewLikeIV, itemListReviewNewdisLikeIV, itemListReviewNewCommentsIV, itemListReviewDeleteIV;
        CustomTextView itemListReviewNewNameTV, itemListReviewNewRatingTV, itemListReviewNewCommentsCountTV,
                itemListReviewNewTimeTV, itemListReviewNewLikeCountTV, itemListReviewNewTitleTV, itemListReviewNewVenueNameTV,
                itemListReviewNewUnLikeCountTV, itemListReviewNewReviewTV, itemListReviewNewMoreImageTV;
        SimpleDraweeView itemListReviewNewReviewImage1SDV, itemListReviewNewReviewImage2SDV, itemListReviewNewProfileImageSDV;
        CardView itemListReviewNewReviewImage2CV, itemListReviewNewReviewImage1CV, itemListReviewNewProfileImageCV;
        ConstraintLayout itemListReviewNewActionCL;
        View itemListReviewNewActionView;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemListReviewTopLL = itemView.findViewById(R.id.itemListReviewTopLL);
            itemListReviewMainCV = itemView.findViewById(R.id.itemListReviewMainCV);
            itemListReviewNewLikeCV = itemView.findViewById(R.id.itemListReviewNewLikeCV);
            itemListReviewNewNameTV = itemView.findViewById(R.id.itemListReviewNewNameTV);
            itemListReviewNewTimeTV = itemView.findViewById(R.id.itemListReviewNewTimeTV);
            itemListReviewNewLikeIV = itemView.findViewById(R.id.itemListReviewNewLikeIV);
            itemListReviewNewLikeLL = itemView.findViewById(R.id.itemListReviewNewLikeLL);
            itemListReviewNewTitleTV = itemView.findViewById(R.id.itemListReviewNewTitleTV);
            itemListReviewImageMainLL = itemView.findViewById(R.id.itemListReviewImageMainLL);
            itemListReviewNewRatingTV = itemView.findViewById(R.id.itemListReviewNewRatingTV);
            itemListReviewNewReviewTV = itemView.findViewById(R.id.itemListReviewNewReviewTV);
            itemListReviewNewActionCL = itemView.findViewById(R.id.itemListReviewNewActionCL);
            itemListReviewNewdisLikeIV = itemView.findViewById(R.id.itemListReviewNewUnLikeIV);
            itemListReviewNewdisLikeCV = itemView.findViewById(R.id.itemListReviewNewdisLikeCV);
            itemListReviewNewDisLikeLL = itemView.findViewById(R.id.itemListReviewNewDisLikeLL);
            itemListReviewNewCommentsLL = itemView.findViewById(R.id.itemListReviewNewCommentsLL);
            itemListReviewNewCommentsIV = itemView.findViewById(R.id.itemListReviewNewCommentsIV);
            itemListReviewNewVenueNameTV = itemView.findViewById(R.id.itemListReviewNewVenueNameTV);
            itemListReviewNewMoreImageTV = itemView.findViewById(R.id.itemListReviewNewMoreImageTV);
            itemListReviewNewLikeCountTV = itemView.findViewById(R.id.itemListReviewNewLikeCountTV);
            itemListReviewNewUnLikeCountTV = itemView.findViewById(R.id.itemListReviewNewUnLikeCountTV);
            itemListReviewNewProfileImageCV = itemView.findViewById(R.id.itemListReviewNewProfileImageCV);
            itemListReviewNewReviewImage1CV = itemView.findViewById(R.id.itemListReviewNewReviewImage1CV);
            itemListReviewNewReviewImage2CV = itemView.findViewById(R.id.itemListReviewNewReviewImage2CV);
            itemListReviewNewCommentsCountTV = itemView.findViewById(R.id.itemListReviewNewCommentsCountTV);
            itemListReviewNewProfileImageSDV = itemView.findViewById(R.id.itemListReviewNewProfileImageSDV);
            itemListReviewNewReviewImage1SDV = itemView.findViewById(R.id.itemListReviewNewReviewImage1SDV);
            itemListReviewNewReviewImage2SDV = itemView.findViewById(R.id.itemListReviewNewReviewImage2SDV);
            itemListReviewNewActionView = itemView.findViewById(R.id.itemListReviewNewActionView);
            itemListReviewDeleteIV = itemView.findViewById(R.id.itemListReviewDeleteIV);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is created, so every holder here is a RecyclerViewHolders.
        RecyclerViewHolders holders = (RecyclerViewHolders) holder;
        // Any missing key or wrong JSON type throws JSONException and jumps to the catch, which
        // skips the rest of the binding for this row.
        try {
            JSONObject item = this.item.getJSONObject(position);
            // Both branches set every toggled view explicitly, because a reused holder may still
            // carry the visibility from another row.
            if (isGone) {
                holders.itemListReviewTopLL.setVisibility(View.GONE);
                holders.itemListReviewNewActionCL.setVisibility(View.VISIBLE);
                holders.itemListReviewNewActionView.setVisibility(View.VISIBLE);
            } else {
                holders.itemListReviewTopLL.setVisibility(View.VISIBLE);
                holders.itemListReviewNewActionCL.setVisibility(View.GONE);
                holders.itemListReviewNewActionView.setVisibility(View.GONE);
                holders.itemListReviewNewVenueNameTV.setText(item.getJSONObject("venue").getString("name"));
            }

            // If show_name is false, both the name and the avatar are suppressed, whatever the
            // user object holds.
            if (item.getBoolean("show_name")) {
                holders.itemListReviewNewNameTV.setText(item.getJSONObject("user").getString("first_name") + " " + item.getJSONObject("user").getString("last_name"));
                // isNull is checked before getString so a JSON null is not passed to the image
                // view as text; an empty string also hides the avatar.
                if (!item.getJSONObject("user").isNull("profile_picture_url") && !item.getJSONObject("user").getString("profile_picture_url").isEmpty()) {
                    holders.itemListReviewNewProfileImageSDV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewProfileImageSDV.setImageURI(Uri.parse(item.getJSONObject("user").getString("profile_picture_url")));
                } else {
                    holders.itemListReviewNewProfileImageSDV.setVisibility(View.GONE);
                }
            } else {
                holders.itemListReviewNewNameTV.setText("Anonymous");
                holders.itemListReviewNewProfileImageSDV.setVisibility(View.GONE);
            }
            // date_added is in seconds and is scaled to milliseconds to match Date.getTime().
            long timeMilli = item.getLong("date_added") * 1000;
            Date currentDate = new Date();
            // toDays truncates, so 36 hours ago gives 1 ("1 day ago") and 23 hours ago gives 0
            // ("today"). A timestamp a few hours in the future gives a small negative value that
            // also truncates to 0.
            long days = TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - timeMilli);
            if (days == 0)
                holders.itemListReviewNewTimeTV.setText(context.getString(R.string.today));
            else if (days == 1)
                holders.itemListReviewNewTimeTV.setText(days + " " + context.getString(R.string.day_ago));
            else
                holders.itemListReviewNewTimeTV.setText(days + " " + context.getString(R.string.days_ago));
            holders.itemListReviewNewRatingTV.setText(item.getString("rating"));
            holders.itemListReviewNewTitleTV.setText(item.getString("title"));
            holders.itemListReviewNewReviewTV.setText(item.getString("review"));
            // No images means either a JSON null or an empty array.
            if (item.isNull("review_image") || item.getJSONArray("review_image").length() <= 0) {
                if (isGone)
                    holders.itemListReviewImageMainLL.setVisibility(View.GONE);
                else {
                    // INVISIBLE, unlike GONE, keeps the image cards' space, so the strip keeps its
                    // height in the venue layout even with nothing in it.
                    holders.itemListReviewImageMainLL.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage1CV.setVisibility(View.INVISIBLE);
                    holders.itemListReviewNewReviewImage2CV.setVisibility(View.INVISIBLE);
                }
                holders.itemListReviewNewMoreImageTV.setVisibility(View.GONE);
                holders.itemListReviewNewReviewImage1SDV.setVisibility(View.GONE);
                holders.itemListReviewNewReviewImage2SDV.setVisibility(View.GONE);
            } else {
                // When there is at least one image, the first is always shown. The second image
                // and the "+N" badge start hidden, and the count checks below switch them back on.
                holders.itemListReviewImageMainLL.setVisibility(View.VISIBLE);
                holders.itemListReviewNewMoreImageTV.setVisibility(View.GONE);
                holders.itemListReviewNewReviewImage2SDV.setVisibility(View.GONE);
                holders.itemListReviewNewReviewImage1SDV.setVisibility(View.VISIBLE);
                holders.itemListReviewNewReviewImage1SDV.setImageURI(Uri.parse(item.getJSONArray("review_image").getString(0)));
                // The branches cover exactly 1, 2 and more than 2 images; the empty case was
                // handled above.
                if (item.getJSONArray("review_image").length() == 1) {
                    holders.itemListReviewNewReviewImage1CV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2CV.setVisibility(View.GONE);
                    holders.itemListReviewNewMoreImageTV.setVisibility(View.GONE);
                    holders.itemListReviewNewReviewImage1SDV.setVisibility(View.VISIBLE);
                } else if (item.getJSONArray("review_image").length() == 2) {
                    holders.itemListReviewNewReviewImage1CV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2CV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewMoreImageTV.setVisibility(View.GONE);
                    holders.itemListReviewNewReviewImage2SDV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2SDV.setImageURI(Uri.parse(item.getJSONArray("review_image").getString(1)));
                } else if (item.getJSONArray("review_image").length() > 2) {
                    holders.itemListReviewNewReviewImage1CV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2CV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewMoreImageTV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2SDV.setVisibility(View.VISIBLE);
                    holders.itemListReviewNewReviewImage2SDV.setImageURI(Uri.parse(item.getJSONArray("review_image").getString(1)));
                    // The badge counts the images beyond the two previews; for 5 images it reads
                    // "+3".
                    holders.itemListReviewNewMoreImageTV.setText("+" + (item.getJSONArray("review_image").length() - 2));
                }
            }

            holders.itemListReviewNewUnLikeCountTV.setText(item.getString("dislikes_count"));
            holders.itemListReviewNewCommentsCountTV.setText(item.getString("comments_count"));
            // The like counter shows the net value, which the notify methods keep equal to
            // likes_count minus dislikes_count.
            holders.itemListReviewNewLikeCountTV.setText(item.getString("likes_dislikes_count"));
            // A liked review has its like tap removed, so the same like cannot be sent twice from
            // this row.
            if (item.getBoolean("liked")) {
                holders.itemListReviewNewLikeLL.setOnClickListener(null);
                holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.home_orange_e35b26));
                holders.itemListReviewNewLikeIV.setColorFilter(ContextCompat.getColor(context, R.color.home_orange_e35b26), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                if (item.getBoolean("disliked"))
                    holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.home_orange_e35b26));
                else
                    holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.gray_b6b6b6));
                holders.itemListReviewNewLikeIV.setColorFilter(ContextCompat.getColor(context, R.color.gray_b6b6b6), android.graphics.PorterDuff.Mode.SRC_IN);
                // The row position is read at tap time through getAdapterPosition, so it stays
                // correct if rows were inserted or removed after binding.
                holders.itemListReviewNewLikeLL.setOnClickListener(view -> onSelectListener.onVoteClick(item, "like", holder.getAdapterPosition()));
            }
            // This block runs after the like block, so its choice of like-card color is the one
            // that stays: orange when either liked or disliked is true, gray only when both are
            // false.
            if (item.getBoolean("disliked")) {
                holders.itemListReviewNewDisLikeLL.setOnClickListener(null);
                holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.home_orange_e35b26));
                holders.itemListReviewNewdisLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.home_orange_e35b26));
                holders.itemListReviewNewdisLikeIV.setColorFilter(ContextCompat.getColor(context, R.color.home_orange_e35b26), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                if (item.getBoolean("liked"))
                    holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.home_orange_e35b26));
                else
                    holders.itemListReviewNewLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.gray_b6b6b6));
                holders.itemListReviewNewdisLikeCV.setCardBackgroundColor(context.getResources().getColor(R.color.gray_b6b6b6));
                holders.itemListReviewNewdisLikeIV.setColorFilter(ContextCompat.getColor(context, R.color.gray_b6b6b6), android.graphics.PorterDuff.Mode.SRC_IN);
                // Tapping dislike is offered only while the review is not already disliked.
                holders.itemListReviewNewDisLikeLL.setOnClickListener(view -> onSelectListener.onVoteClick(item, "dislike", holder.getAdapterPosition()));
            }

            // The delete button is shown only on the signed-in user's own reviews
            if (saveUser != null) {
                // Ownership is decided only by comparing the review's user id with the stored
                // profile id.
                if (item.has("user") && item.getJSONObject("user") != null && item.getJSONObject("user").getInt("id") == saveUser.getId()) {
                    Timber.d("ReviewAdapter  getReviewUrl " + item.getJSONObject("user").getInt("id") + " " + saveUser.getId());
                    holders.itemListReviewDeleteIV.setVisibility(View.VISIBLE);
                    holders.itemListReviewDeleteIV.setColorFilter(ContextCompat.getColor(context, R.color.gray_b6b6b6), android.graphics.PorterDuff.Mode.SRC_IN);
                } else
                    holders.itemListReviewDeleteIV.setVisibility(View.GONE);
            } else
                holders.itemListReviewDeleteIV.setVisibility(View.GONE);

            // The delete tap is bound on every row, but the icon is GONE unless the review belongs
            // to the signed-in user. The tap goes through onVoteClick with the type "delete".
            holders.itemListReviewDeleteIV.setOnClickListener(view -> onSelectListener.onVoteClick(item, "delete", holder.getAdapterPosition()));

            holders.itemListReviewMainCV.setOnClickListener(view -> onSelectListener.onSelect(item, holder.getAdapterPosition()));
            // The image callbacks pass the preview index rather than the row position; the
            // receiver gets the review object to find the row.
            holders.itemListReviewNewReviewImage1CV.setOnClickListener(view -> onSelectListener.onImageClick(item, 0));
            holders.itemListReviewNewReviewImage2CV.setOnClickListener(view -> onSelectListener.onImageClick(item, 1));
        } catch (JSONException e) {
            e.printStackTrace();
            // Clearing the listeners keeps a reused holder from firing callbacks with the JSON
            // object of the review it showed before.
            holders.itemListReviewNewLikeLL.setOnClickListener(null);
            holders.itemListReviewNewDisLikeLL.setOnClickListener(null);
            holders.itemListReviewDeleteIV.setOnClickListener(null);
            holders.itemListReviewMainCV.setOnClickListener(null);
            holders.itemListReviewNewReviewImage1CV.setOnClickListener(null);
            holders.itemListReviewNewReviewImage2CV.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the array length, since there are no header or footer rows.
        return (item.length());
    }

    /**
     * Swaps in a new array and redraws every row; use it when the set of reviews changes, not just
     * one count.
     */
    public void notifyList(JSONArray item) {
        this.item = item;
        notifyDataSetChanged();
    }

    /**
     * Call this after a like is accepted. For example, likes 10 and dislikes 4 with disliked true
     * become likes 11, dislikes 3, net 8, with liked true and disliked false.
     */
    public void notifyItemLiked(int position) {
        try {
            JSONObject jsonObject = item.getJSONObject(position);
            jsonObject.put("likes_count", jsonObject.getInt("likes_count") + 1);
            // isNull is checked first so a JSON null in disliked is treated as not disliked
            // instead of throwing from getBoolean.
            if (!jsonObject.isNull("disliked") && jsonObject.getBoolean("disliked"))
                jsonObject.put("dislikes_count", jsonObject.getInt("dislikes_count") - 1);
            jsonObject.put("liked", true);
            jsonObject.put("disliked", false);
            // The net value is recomputed from both counts after they change, so it stays
            // consistent with the two counters.
            jsonObject.put("likes_dislikes_count", jsonObject.getInt("likes_count") - jsonObject.getInt("dislikes_count"));

            item.put(position, jsonObject);
            // Only this row is rebound; onBindViewHolder then reads the updated flags and counts
            // from the same object.
            notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirror of notifyItemLiked. For example, likes 11 and dislikes 3 with liked true become likes
     * 10, dislikes 4, net 6, with liked false and disliked true.
     */
    public void notifyItemDisliked(int position) {
        try {
            JSONObject jsonObject = item.getJSONObject(position);
            jsonObject.put("dislikes_count", jsonObject.getInt("dislikes_count") + 1);
            // A previous like is taken back only when the liked flag is present and true.
            if (!jsonObject.isNull("liked") && jsonObject.getBoolean("liked"))
                jsonObject.put("likes_count", jsonObject.getInt("likes_count") - 1);
            jsonObject.put("liked", false);
            jsonObject.put("disliked", true);
            jsonObject.put("likes_dislikes_count", jsonObject.getInt("likes_count") - jsonObject.getInt("dislikes_count"));
            item.put(position, jsonObject);
            notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one to comments_count and rebinds the row so the counter updates without a reload.
     */
    public void notifyCommentAdded(int position) {
        try {
            JSONObject jsonObject = item.getJSONObject(position);
            jsonObject.put("comments_count", jsonObject.getInt("comments_count") + 1);
            item.put(position, jsonObject);
            notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts one from comments_count and rebinds the row.
     */
    public void notifyCommentDeleted(int position) {
        try {
            JSONObject jsonObject = item.getJSONObject(position);
            jsonObject.put("comments_count", jsonObject.getInt("comments_count") - 1);
            item.put(position, jsonObject);
            notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before the user can tap, because every click lambda calls through this field.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
