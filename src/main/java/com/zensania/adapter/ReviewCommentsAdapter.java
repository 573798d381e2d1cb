/*
 * Shows each object of a JSON array as one comment row with the author, the text, its age in whole
 * days and a delete control. onBindViewHolder reads the row's object from item on every bind, so
 * that array is the only data, and notifyList swaps it in whole. The signed-in user is read once
 * in the constructor, and each author's id is compared with it to decide whether delete shows.
 * Deleting itself is left to the listener, which only receives the tapped comment object.
 */
package com.zensania.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.R;
import com.zensania.api.models.User;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.PrefsManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the comments of one review from a JSONArray. Each comment carries its author the way a
 * review does (user with id, first_name, last_name, profile_picture_url), the text under
 * "comment" and date_added in epoch seconds. Only the signed-in user's own comments show the
 * delete button, and a tap on it goes to the OnSelectListener with that comment.
 */
public class ReviewCommentsAdapter extends RecyclerView.Adapter<ReviewCommentsAdapter.RecyclerViewHolders> {
    /**
     * Held by reference. notifyList replaces it, and rows read from it at bind time.
     */
    private JSONArray item;
    private final Context context;
    /**
     * Null when no profile is saved. Then no row shows delete.
     */
    private final User saveUser;
    /**
     * Optional. Without it, delete taps do nothing.
     */
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(JSONObject comment);
    }

    public ReviewCommentsAdapter(Context context, JSONArray item) {
        this.context = context;
        this.item = item;
        // Read once, like ReviewListAdapter: a sign-in change shows after the adapter is rebuilt.
        saveUser = PrefsManager.Companion.get(context).getObject("PREF_PROFILE", User.class);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_review_comment, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        LinearLayout itemListReviewCommentImageLL;
        SimpleDraweeView itemListReviewCommentUserImageSDV;
        CustomTextView itemListReviewCommentNameTV, itemListReviewCommentTimeTV, itemListReviewCommentTV, itemListReviewCommentDeleteTV;
        AppCompatImageView itemListReviewCommentDeleteIV;

        RecyclerViewHolders(View itemView) {
            super(itemView);
            itemListReviewCommentImageLL = itemView.findViewById(R.id.itemListReviewCommentImageLL);
            itemListReviewCommentUserImageSDV = itemView.findViewById(R.id.itemListReviewCommentUserImageSDV);
            itemListReviewCommentNameTV = itemView.findViewById(R.id.itemListReviewCommentNameTV);
            itemListReviewCommentTimeTV = itemView.findViewById(R.id.itemListReviewCommentTimeTV);
            itemListReviewCommentTV = itemView.findViewById(R.id.itemListReviewCommentTV);
            itemListReviewCommentDeleteIV = itemView.findViewById(R.id.itemListReviewCommentDeleteIV);
            itemListReviewCommentDeleteTV = itemView.findViewById(R.id.itemListReviewCommentDeleteTV);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        try {
            // A non-object entry throws here, the catch below skips the rest of the row, and a
            // recycled holder keeps its old views.
            JSONObject comment = item.getJSONObject(position);
            JSONObject user = comment.optJSONObject("user");
            if (user != null) {
                // A missing name part becomes empty text, so a user with only a first name shows
                // as that name and a trailing space.
                holder.itemListReviewCommentNameTV.setText(user.optString("first_name") + " " + user.optString("last_name"));
                // A null or empty URL hides the picture rather than loading a blank one.
                if (!user.isNull("profile_picture_url") && !user.optString("profile_picture_url").isEmpty()) {
                    holder.itemListReviewCommentImageLL.setVisibility(View.VISIBLE);
                    holder.itemListReviewCommentUserImageSDV.setImageURI(Uri.parse(user.getString("profile_picture_url")));
                } else {
                    holder.itemListReviewCommentImageLL.setVisibility(View.GONE);
                }
            } else {
                holder.itemListReviewCommentNameTV.setText(context.getString(R.string.anonym));
                holder.itemListReviewCommentImageLL.setVisibility(View.GONE);
            }
            // A missing "comment" key throws, so the time and delete controls of this row are not
            // bound.
            holder.itemListReviewCommentTV.setText(comment.getString("comment"));

            // Whole days since date_added (epoch seconds), counted back from now.
            long days = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - comment.getLong("date_added") * 1000);
            if (days == 0)
                holder.itemListReviewCommentTimeTV.setText(context.getString(R.string.today));
            else if (days == 1)
                holder.itemListReviewCommentTimeTV.setText(days + " " + context.getString(R.string.day_ago));
            else
                holder.itemListReviewCommentTimeTV.setText(days + " " + context.getString(R.string.days_ago));

            // Delete shows only when the author's id equals the saved user's id. optInt gives -1
            // for an author without an id, and anonymous comments never match.
            int visibility = saveUser != null && saveUser.getId() != null && user != null
                    && user.optInt("id", -1) == saveUser.getId() ? View.VISIBLE : View.GONE;
            holder.itemListReviewCommentDeleteIV.setVisibility(visibility);
            holder.itemListReviewCommentDeleteTV.setVisibility(visibility);
            // Captures this bind's comment, while the listener is read at tap time, so a listener
            // set after binding still receives the comment.
            View.OnClickListener onDelete = view -> {
                if (onSelectListener != null) onSelectListener.onSelect(comment);
            };
            holder.itemListReviewCommentDeleteIV.setOnClickListener(onDelete);
            holder.itemListReviewCommentDeleteTV.setOnClickListener(onDelete);
        } catch (JSONException e) {
            // A JSON error only logs, which leaves the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per array entry.
        return item.length();
    }

    /**
     * Replaces the whole array and redraws every row.
     */
    public void notifyList(JSONArray item) {
        // The array is not copied, so later changes to it show on the next redraw.
        this.item = item;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
