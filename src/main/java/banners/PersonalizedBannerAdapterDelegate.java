/*
 * Renders a RecyclerView card for each BannerProfileData item. The card shows a member's name, a
 * gendered message about their recent action with its date, a partial contact, an offer line taken
 * from preferences, and an avatar. isForViewType claims the item, and onCreateViewHolder inflates
 * the card and finds its views once per holder. onBindViewHolder then fills the card on each bind
 * from the item and from shared preferences. Every tap on the card or its buttons goes to the
 * payment launcher, carrying the referral code and source given to the constructor.
 */
package banners;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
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
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;

import di.factories.TrackingParams;

import payment.launch.PaymentLauncher;

import app.matches.listing.ListItem;

import java.util.List;

public class PersonalizedBannerAdapterDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * Package-visible and not final, so it can be reassigned after construction; taps read
     * whatever value it holds at that moment.
     */
    String profileId;
    private final LayoutInflater inflater;
    private final Context context;
    private final PaymentLauncher paymentCallbackListener;
    /**
     * Both referral fields are set once by the constructor through setReferralValues and read by
     * the click listener on every tap.
     */
    private String referralCode = "";
    private String referralSource = "";

    /**
     * The context must be an AppCompatActivity, because its layout inflater is taken through a
     * cast; any other Context throws ClassCastException here.
     */
    public PersonalizedBannerAdapterDelegate(Context context, String profileid, String refrral, String source, PaymentLauncher paymentCallbackListener) {
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.profileId = profileid;
        this.paymentCallbackListener = paymentCallbackListener;
        setReferralValues(refrral, source);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The cast in onBindViewHolder depends on this check, since this delegate binds only
        // positions whose item is a BannerProfileData.
        return items.get(position) instanceof BannerProfileData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the view itself when it
        // places the holder.
        return new PersonalizedBannerViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BannerProfileData profileData = (BannerProfileData)items.get(position);

        ((PersonalizedBannerViewHolder)holder).nameText.setText(Utils.toWordCase(profileData.getDisplay_name()));
        ((PersonalizedBannerViewHolder)holder).headingText.setText(getBannerMessage(profileData));
        ((PersonalizedBannerViewHolder)holder).contactText.setText(profileData.getContact_partial());
        ((PersonalizedBannerViewHolder)holder).contactTitleText.setText(getContactDirectlyText(profileData));
        ((PersonalizedBannerViewHolder)holder).offerText.setText(getOfferInfo(context));
        loadAvatar(((PersonalizedBannerViewHolder)holder).avatarView, profileData);

        // One shared listener serves the whole card and both buttons, so every tap starts the same
        // payment flow with the same tracking data.
        holder.itemView.setOnClickListener(onClickListener);

        // Read on every bind. When the renew flag is set only the renew button shows, otherwise
        // only the view-plans button, so exactly one of the two is visible.
        boolean isRenewPremium = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");
        ((PersonalizedBannerViewHolder)holder).renewButton.setVisibility(isRenewPremium ? View.VISIBLE : View.GONE);
        ((PersonalizedBannerViewHolder)holder).viewPlansButton.setVisibility(isRenewPremium ? View.GONE : View.VISIBLE);
        ((PersonalizedBannerViewHolder)holder).viewPlansButton.setOnClickListener(onClickListener);
        ((PersonalizedBannerViewHolder)holder).renewButton.setOnClickListener(onClickListener);
        // Both buttons get a text shadow with radius 1, no horizontal offset and a vertical offset
        // of px.
        int px = ZalvaraUtils.getPixels(1);
        ((PersonalizedBannerViewHolder)holder).viewPlansButton.setShadowLayer(1, 0, px,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
        ((PersonalizedBannerViewHolder)holder).renewButton.setShadowLayer(1, 0, px,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
    }

    /**
     * The comparison ignores case, so "female" or "FEMALE" picks the female text and any other
     * value, including empty, picks the male text; a null gender throws NullPointerException.
     */
    private String getContactDirectlyText(BannerProfileData profileData) {
        if (profileData.getGender().equalsIgnoreCase("Female")) {
            return context.getString(R.string.upgrade_card_info_contact_directly_female);
        } else {
            return context.getString(R.string.upgrade_card_info_contact_directly_male);
        }
    }

    private String getBannerMessage(BannerProfileData profileData) {
        // action_date_uts must be a decimal long; a non-numeric or null string makes parseLong
        // throw NumberFormatException and the bind fails.
        long actionDate = Long.parseLong(profileData.getAction_date_uts());
        String gender = profileData.getGender();
        String actionDateStr = DateUtil.getFormatedUnixBannerTimeStamp(actionDate);

        StringBuilder message = new StringBuilder();

        // Each known type formats its own string with a gendered word and the formatted date. For
        // example, "accepted" with gender "Female" fills the accepted-invitation string with the
        // She text and the date. An unknown type leaves the heading blank, and a null type throws
        // NullPointerException in the string switch.
        switch (profileData.getBanner_type()) {
            case "interest_sent":
                message.append(context.getString(R.string.upgrade_card_info_sent_invitation,
                        gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_her) :
                                context.getString(R.string.gender_him),
                        actionDateStr));
                break;
            case "accepted":
                message.append(context.getString(R.string.upgrade_card_info_accepted_your_invitation,
                        gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_She) :
                                context.getString(R.string.gender_He),
                        actionDateStr));
                break;
            case "shortlisted":
                message.append(context.getString(R.string.upgrade_card_info_shortlisted_on,
                        gender.equalsIgnoreCase("Female") ? context.getString(R.string.gender_her) :
                                context.getString(R.string.gender_him),
                        actionDateStr));
                break;
            default:
                break;
        }

        return message.toString();
    }

    /**
     * BannerOfferType and BannerOfferValue are read again on every bind. A missing type, or one
     * other than amount, perc or days, returns an empty Spanned. For example, type "perc" with
     * value 20 formats offer_info_percent with 20 and parses the result as HTML, so markup in the
     * resource shows as styled text.
     */
    private Spanned getOfferInfo(Context context) {
        Spanned info = new SpannedString("");
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        String offer_type = preferenceUtil.getPreference("BannerOfferType");
        int offer_value = preferenceUtil.getPreferenceInt("BannerOfferValue");
        if (offer_type != null) {
            switch (offer_type) {
                case "amount":
                    info = Html.fromHtml(context.getString(R.string.offer_info_rupees,
                            offer_value));
                    break;
                case "perc":
                    info = Html.fromHtml(context.getString(R.string.offer_info_percent,
                            offer_value));
                    break;
                // For days, the value selects the plural form of
                // upgrade_card_plurals_number_of_days, and that text is inserted into
                // offer_info_days.
                case "days":
                    info = Html.fromHtml(context.getString(R.string.offer_info_days,
                            context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days,
                                    offer_value)));
                    break;
            }
        }
        return info;
    }

    private void loadAvatar(ImageView avatarView, BannerProfileData profileData) {
        int circularTransformationIcon = 156;

        // This switch is case sensitive, unlike the text helpers: only exactly "Male" or "Female"
        // set an image, and for any other value the avatar view is not touched.
        switch (profileData.getGender()) {
            case "Male":
                // When the photo may be shown, Picasso loads the medium image asynchronously and
                // crops it to a circle; otherwise a gendered placeholder drawable is set at once.
                if (profileData.isPhotoDisplayable()) {
                    Picasso.with(context)
                            .load(profileData.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(circularTransformationIcon))
                            .into(avatarView);
                } else {
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_male_colored);
                }
                break;
            case "Female":
                if (profileData.isPhotoDisplayable()) {
                    Picasso.with(context)
                            .load(profileData.getPhotograph_medium_img_path())
                            .transform(new CircleCropTransformation(circularTransformationIcon))
                            .into(avatarView);
                } else {
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_female_colored);
                }
                break;
            default:
                break;
        }
    }

    /**
     * profileId, referralCode and referralSource are read when the tap happens, not when the card
     * is bound. The profile id goes both as the payment target and inside the TrackingParams that
     * PaymentUtils turns into the referral model.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            paymentCallbackListener.launchPayment(context,
                    profileId,
                    PaymentUtils.Companion.getPaymentReferralModel(new TrackingParams(referralCode,
                            referralSource, "", "", "", profileId, null, null)), null, null, true, false, false, -1, null,false);
        }
    };

    /**
     * Maps a null referral or source to the empty string, so the click listener never passes null
     * for these two TrackingParams values.
     */
    private void setReferralValues(String referral, String source) {
        if (referral != null) {
            this.referralCode = referral;
        } else {
            this.referralCode = "";
        }
        if (source != null) {
            this.referralSource = source;
        } else {
            this.referralSource = "";
        }
    }

    /**
     * Holds the card's child views, found by id once when the holder is created so binds do not
     * search the view tree again.
     */
    public class PersonalizedBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameText;
        TextView contactText;
        TextView headingText;
        TextView contactTitleText;
        TextView offerText;
        Button viewPlansButton;
        Button renewButton;

        public PersonalizedBannerViewHolder(View v) {
            super(v);

            avatarView = v.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            viewPlansButton = v.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            renewButton = v.findViewById(R.id.cardBannerPersonalized_btnRenewPremium);
            headingText = v.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameText = v.findViewById(R.id.cardBannerPersonalized_txtName);
            contactText = v.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleText = v.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerText = v.findViewById(R.id.cardBannerPersonalized_txtOffer);
        }
    }
}
