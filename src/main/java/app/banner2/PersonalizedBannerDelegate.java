/*
 * Renders inbox entries whose value is a BannerProfileData as a personalized upgrade card. The
 * adapter asks isForViewType which positions belong here, then onCreateViewHolder inflates the
 * card and caches its views in BannerViewHolder. onBindViewHolder fills the heading, name,
 * optional partial contact, next-step text, optional offer line and avatar, reading the offer from
 * PreferenceUtil. Tapping the card and tapping its plans button both call launcher.launchPayment
 * with the same arguments.
 */
package app.banner2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import payment.launch.PaymentLauncher;

public class PersonalizedBannerDelegate implements AdapterDelegate<List<InboxItem>> {

    private final LayoutInflater inflater;
    private final Context context;
    String sourceName;
    private final PaymentReferralModel referralModel;
    private final PaymentLauncher launcher;

    public PersonalizedBannerDelegate(Context context, String sourceName, PaymentReferralModel referralModel, PaymentLauncher launcher) {
        // The cast requires an AppCompatActivity; any other Context type fails here with a
        // ClassCastException, so the delegate must be built from an activity.
        this.inflater = ((AppCompatActivity)context).getLayoutInflater();
        this.context = context;
        this.sourceName = sourceName;
        this.referralModel = referralModel;
        this.launcher = launcher;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the item itself; the parent is
        // still passed so the card's root layout params are resolved against it.
        return new BannerViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, viewGroup, false));
    }

    @Override
    public int getItemViewType() {
        // Both view-type methods return 312 through getViewType, so the number is kept in one
        // place.
        return getViewType();
    }

    @Override
    public boolean isForViewType(@NonNull List<InboxItem> items, int position) {
        // instanceof is false for a null value, so such items are left for other delegates.
        return items.get(position).getValue() instanceof BannerProfileData;
    }

    @Override
    public void onBindViewHolder(@NonNull List<InboxItem> items, int position, RecyclerView.ViewHolder viewHolder) {
        // The cast holds because the adapter only routes positions here after isForViewType
        // matched them.
        BannerProfileData data = (BannerProfileData) items.get(position).getValue();
        BannerViewHolder holder = (BannerViewHolder) viewHolder;

        holder.headingView.setText(buildHeading(data));
        holder.nameView.setText(Utils.toWordCase(data.getDisplay_name()));
        // TextUtils.isEmpty treats null and "" alike; visibility is set in both branches because a
        // recycled holder keeps whatever state the previous item left.
        if (TextUtils.isEmpty(data.getContact_partial())) {
            holder.contactView.setVisibility(View.GONE);
        } else {
            holder.contactView.setVisibility(View.VISIBLE);
            holder.contactView.setText(data.getContact_partial());
        }
        holder.contactTitleView.setText(buildNextStepText(data));
        // buildOfferText is called twice, once to test for empty text and once to set it. With no
        // recognized offer type stored it returns an empty SpannedString, and the line is hidden.
        if (TextUtils.isEmpty(buildOfferText(context).toString())) {
            holder.offerView.setVisibility(View.GONE);
        } else {
            holder.offerView.setVisibility(View.VISIBLE);
            holder.offerView.setText(buildOfferText(context));
        }
        loadAvatar(holder.avatarView, data);


        viewHolder.itemView.setOnClickListener(this::onConnectClicked);

        BannerViewHolder bannerViewHolder = holder;
        // Leaves the plans button visible whatever state the layout or an earlier bind left it in.
        showButton(bannerViewHolder);
        bannerViewHolder.plansButton.setOnClickListener(this::onViewPlansClicked);
    }

    /**
     * The name goes into the heading only when it is non-empty and shorter than 10 characters, so
     * a 9-character name is used and a 10-character one is not. Otherwise the pronoun is She for a
     * gender of "Female" in any letter case, and He for any other value.
     */
    private String buildHeading(BannerProfileData data) {
        if (!TextUtils.isEmpty(data.getDisplay_name()) && data.getDisplay_name().length() < 10) {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, data.getDisplay_name());
        } else {
            if (data.getGender().equalsIgnoreCase("Female")) {
                return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_She));
            } else {
                return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_He));
            }
        }
    }

    private void onViewPlansClicked(View view) {
        launcher.launchPayment(context, sourceName, referralModel, null, null, true, false, false, -1,null, false);
    }

    private void onConnectClicked(View view) {
        launcher.launchPayment(context, sourceName, referralModel, null, null, true, false, false, -1, null,false);
    }

    /**
     * Picks one of four strings from two tests. Gender "Female" (any case) selects her and
     * anything else selects him; an empty or null partial contact selects the contact-directly
     * message, otherwise the take-next-step one. A female profile with no partial contact
     * therefore yields the contact-directly string with her.
     */
    private String buildNextStepText(BannerProfileData data) {
        if (data.getGender().equalsIgnoreCase("Female")) {
            if (TextUtils.isEmpty(data.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_her));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_her));
            }
        } else {
            if (TextUtils.isEmpty(data.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_him));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_him));
            }
        }
    }

    private Spanned buildOfferText(Context context) {
        PreferenceUtil pref = PreferenceUtil.getInstance(context);
        // The offer kind and amount come from preferences, not from the banner data, so every card
        // bound shows the same offer.
        String type = pref.getPreference("BannerOfferType");
        int value = pref.getPreferenceInt("BannerOfferValue");
        if (type != null) {
            // Only "amount", "perc" and "days" are recognized; any other string falls through to
            // the empty result. Html.fromHtml turns markup in the formatted strings into spans.
            switch (type) {
                case "amount":
                    return Html.fromHtml(context.getString(R.string.offer_info_rupees, value));
                case "perc":
                    return Html.fromHtml(context.getString(R.string.offer_info_percent, value));
                case "days":
                    // For days, value chooses the plural form of the day-count string before it is
                    // inserted into the offer text.
                    return Html.fromHtml(context.getString(R.string.offer_info_days, context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, value)));
            }
        }
        return new SpannedString("");
    }

    private void showButton(BannerViewHolder holder) {
        if (holder.plansButton.getVisibility() == View.INVISIBLE
                || holder.plansButton.getVisibility() == View.GONE) {
            holder.plansButton.setVisibility(View.VISIBLE);
        }
    }

    public int getViewType() {
        // The adapter uses this number to tell this card's view type from the others, so it must
        // stay distinct among the delegates that share the adapter.
        return 312;
    }

    private void loadAvatar(ImageView imgAvatar, BannerProfileData data) {
        // Unlike buildHeading, the match here is exact and case-sensitive, and a gender other than
        // "Male" or "Female" leaves the image view untouched. When isPhotoDisplayable is true,
        // each branch loads the medium photo through Picasso with a circular crop; otherwise it
        // sets the matching round placeholder.
        switch (data.getGender()) {
            case "Male":
                if (data.isPhotoDisplayable()) {
                    Picasso.with(context)
                            .load(data.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(200, 1))
                            .into(imgAvatar);
                } else {
                    imgAvatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                }

                break;
            case "Female":
                if (data.isPhotoDisplayable()) {
                    Picasso.with(context)
                            .load(data.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(156))
                            .into(imgAvatar);
                } else {
                    imgAvatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                }
                break;
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on the
     * cached references.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView headingView;
        TextView nameView;
        TextView contactView;
        TextView contactTitleView;
        TextView offerView;
        Button plansButton;
        ImageView avatarView;

        public BannerViewHolder(final View parent) {
            super(parent);
            avatarView = parent.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            plansButton = parent.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            headingView = parent.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameView = parent.findViewById(R.id.cardBannerPersonalized_txtName);
            contactView = parent.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleView = parent.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerView = parent.findViewById(R.id.cardBannerPersonalized_txtOffer);
        }
    }
}
