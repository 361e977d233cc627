/*
 * Renders a generic upgrade card for each UpgradeBannerData item in a RecyclerView. The card
 * content does not depend on the item: an offer line built from shared preferences, and either a
 * renew or a view-plans button chosen by a stored flag. Every tap on the card or on either button
 * launches the payment flow for the stored profile id, with tracking parameters built from the
 * referral code and source given to the constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.data.network.models.UpgradeBannerData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;

import di.factories.TrackingParams;

import payment.launch.PaymentLauncher;

import app.matches.listing.ListItem;

import java.util.List;

public class UpgradeBannerAdapterDelegate extends AdapterDelegate<List<ListItem>> {
    String profileId;
    private final LayoutInflater inflater;
    private final Context context;
    private final PaymentLauncher paymentCallback;
    private String referralCode = "";
    private String referralSource = "";

    /**
     * The context must be an AppCompatActivity, because the layout inflater is obtained through a
     * cast; any other Context throws ClassCastException.
     */
    public UpgradeBannerAdapterDelegate(Context context, String profileId, String refrralCode, String source, PaymentLauncher paymentCallback) {
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.profileId = profileId;
        this.paymentCallback = paymentCallback;
        setReferralValues(refrralCode, source);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Claims positions whose item is an UpgradeBannerData; the item's own fields are never
        // read, so every such card looks the same.
        return items.get(position) instanceof UpgradeBannerData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UpgradeBannerViewHolder(inflater.inflate(R.layout.card_banner_upgrade, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((UpgradeBannerViewHolder)holder).offerText.setText(getOfferInfo(context));
        ((UpgradeBannerViewHolder)holder).viewPlansButton.setOnClickListener(onClickListener);

        // The whole card, the view-plans button and the renew button share one listener, so any
        // tap starts the same payment launch.
        holder.itemView.setOnClickListener(onClickListener);
        ((UpgradeBannerViewHolder)holder).renewButton.setOnClickListener(onClickListener);
        int px = ZalvaraUtils.getPixels(1);
        ((UpgradeBannerViewHolder)holder).viewPlansButton.setShadowLayer(1, 0, px, context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
        ((UpgradeBannerViewHolder)holder).renewButton.setShadowLayer(1, 0, px, context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
        // The renew flag is read again on each bind; when it is true only the renew button shows,
        // otherwise only view plans.
        boolean isRenewPremium = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");
        ((UpgradeBannerViewHolder)holder).renewButton.setVisibility(isRenewPremium ? View.VISIBLE : View.GONE);
        ((UpgradeBannerViewHolder)holder).viewPlansButton.setVisibility(isRenewPremium ? View.GONE : View.VISIBLE);
    }

    /**
     * A missing or unknown BannerOfferType gives an empty Spanned. For amount and perc,
     * BannerOfferValue is formatted directly; for days it picks a plural form. Each result is
     * parsed as HTML.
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
                case "days":
                    info = Html.fromHtml(context.getString(R.string.offer_info_days,
                            context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days,
                                    offer_value)));
                    break;
            }
        }
        return info;
    }

    /**
     * The referral fields and profileId are read at tap time, and payment is launched for
     * profileId with a referral model built from TrackingParams.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            paymentCallback.launchPayment(context,
                    profileId,
                    PaymentUtils.Companion.getPaymentReferralModel(new TrackingParams(referralCode,
                            referralSource, "", "", "", profileId, null, null)), null, null, true, false, false, -1, null,false);
        }
    };

    /**
     * Turns null into the empty string for both values, so TrackingParams never receives null for
     * them.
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
     * Looks up the three views it needs once, when the holder is created.
     */
    public class UpgradeBannerViewHolder extends RecyclerView.ViewHolder {
        TextView offerText;
        Button viewPlansButton;
        Button renewButton;

        public UpgradeBannerViewHolder(View v) {
            super(v);
            offerText = v.findViewById(R.id.cardBannerUpgrade_txtOffers);
            viewPlansButton = v.findViewById(R.id.cardBannerUpgrade_btnViewPlans);
            renewButton = v.findViewById(R.id.cardBannerUpgrade_btnRenewPremium);
        }
    }
}
