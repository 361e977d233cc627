/*
 * Binds a horizontal row of accepted-request entries. Avatar entries show a circle-cropped photo
 * above a short name. A trailing badge entry shows how many more requests exist and opens
 * AcceptedRequestActivity when its count is tapped. getItemViewType maps item type 1 to view type
 * 1 and every other type to 2. onCreateViewHolder and onBindViewHolder branch on that same split,
 * so the three must stay in step. The item list is kept by reference and read on every bind.
 */
package inbox.acceptedrequest;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox.request.accepted_request.AcceptedRequestActivity;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AcceptedRequestAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Same list object the caller passed in; it is not copied, so later changes to it show up only
     * after the adapter is notified.
     */
    private final ArrayList<AcceptedRequestItem> items;

    public AcceptedRequestAdapter(Context context, ArrayList<AcceptedRequestItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Picks placeholders by gender. Any value other than "Female", compared case-insensitively,
     * takes the male branch; that includes null, because equalsIgnoreCase(null) is false. A null
     * photo shows the placeholder at once. Otherwise Picasso loads the photo, circle-crops it, and
     * falls back to the placeholder if the load fails.
     */
    private void bindAvatarViewHolder(final AvatarViewHolder holder, ArrayList<AcceptedRequestItem> data, int position) {
        String photo = data.get(position).getPhotoUrl();
        String name = data.get(position).getShortName();
        String gender = data.get(position).getGender();
        // Clears the previous image so a recycled holder does not show another person's avatar
        // while the new load is running.
        holder.avatarImage.setImageDrawable(null);
        if (!"Female".equalsIgnoreCase(gender)) {
            if (photo == null) {
                holder.avatarImage.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            } else {
                // onSuccess is empty because Picasso has already set the cropped image; only
                // onError needs to act.
                Picasso.with(context).load(photo).transform(new CircleCropTransformation(200, 1)).into(holder.avatarImage, new Callback() {
                    public void onSuccess() {
                    }

                    public void onError() {
                        holder.avatarImage.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                    }
                });
            }
        } else if (photo == null) {
            holder.avatarImage.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
        } else {
            Picasso.with(context).load(photo).transform(new CircleCropTransformation(200, 1)).into(holder.avatarImage, new Callback() {
                public void onSuccess() {
                }

                public void onError() {
                    holder.avatarImage.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                }
            });
        }
        holder.nameText.setText(name);
    }

    /**
     * The count arrives as a string, taken from the badge item's shortName. Integer.valueOf throws
     * NumberFormatException if it is null or not numeric. For example, "9" shows "+9", while "0"
     * or "-2" shows the view-all text in the count slot as well as the label.
     */
    private void bindBadgeViewHolder(BadgeViewHolder holder, String count) {
        holder.labelText.setText(R.string.inbox_event_view_all);
        if (Integer.valueOf(count).intValue() > 0) {
            holder.countText.setText("+" + count);
        } else {
            holder.countText.setText(R.string.inbox_event_view_all);
        }
        // Both the click and the intent use the adapter's own context through the static accessor
        // below.
        holder.countText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getContext(AcceptedRequestAdapter.this).startActivity(new Intent(getContext(AcceptedRequestAdapter.this), AcceptedRequestActivity.class));
            }
        });
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Must agree with onCreateViewHolder: 1 selects the avatar layout, and any other item type
     * becomes 2, the badge.
     */
    public int getItemViewType(int position) {
        return this.items.get(position).getType() == 1 ? 1 : 2;
    }

    /**
     * Static accessor that the anonymous click listener in bindBadgeViewHolder uses to reach the
     * adapter's context.
     */
    static Context getContext(AcceptedRequestAdapter acceptedRequestAdapter) {
        return acceptedRequestAdapter.context;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarViewHolder) {
            bindAvatarViewHolder((AvatarViewHolder) holder, this.items, position);
        } else if (holder instanceof BadgeViewHolder) {
            // Badge items carry their remaining count in shortName, so it is passed on as the
            // count string.
            bindBadgeViewHolder((BadgeViewHolder) holder, this.items.get(position).getShortName());
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than 1 inflates the badge layout, so an unexpected type still gets
        // a badge holder.
        return viewType == 1 ? new AvatarViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_avatar_with_name, parent, false)) : new BadgeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_badge_with_label, parent, false));
    }

    private static class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameText;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            this.avatarImage = (ImageView) itemView.findViewById(R.id.itemAvatarWithText_imgAvatar);
            this.nameText = (TextView) itemView.findViewById(R.id.itemAvatarWithText_txtName);
        }
    }

    private class BadgeViewHolder extends RecyclerView.ViewHolder {
        TextView countText;
        TextView labelText;

        public BadgeViewHolder(View itemView) {
            super(itemView);
            this.countText = (TextView) itemView.findViewById(R.id.itemBadgeWithLabel_txtCount);
            this.labelText = (TextView) itemView.findViewById(R.id.itemBadgeWithlabel_txtLabel);
        }
    }
}
