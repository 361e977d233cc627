/*
 * Binds the menu's profile header card: name and user id, a round avatar with a backdrop behind
 * it, membership or renewal state, and a verification badge. The constructor injects dependencies
 * and prepares the shared rounded transformation. getDefaultLayout picks one of two layouts, and
 * the inner Holder looks up the views and wires clickListener. bind stores the holder, sets the
 * name and runs bindPhoto followed by bindDetails. Image loading goes through Picasso, with the
 * backdrop arriving asynchronously through picassoCallback into the stored holder. Preference
 * values and eligibility are read afresh on each call rather than cached.
 */
package app.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ImageUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;
import javax.inject.Provider;

import app.di5.InjectorHolder;
import app.style.applier.ViewHolderFactory;
import views.ViewUtils;

public class MenuEditProfileLink extends EpoxyModelWithHolder<MenuEditProfileLink.Holder> {

    /**
     * Package fields written by MenuEditProfileLinkModel's setters and read during bind. A gender
     * of exactly "Female" selects female imagery, and any other non-null value selects male.
     */
    String userName;
    String gender;
    View.OnClickListener clickListener;
    String profileImage;
    String photographStatus;
    String displayName;
    String premium;
    android.graphics.drawable.Drawable femaleIcon, maleIcon;

    /**
     * Built once from getPixels(80) and 0, then reused by every avatar request, so all avatars
     * share the same rounding.
     */
    private ImageUtils.RoundedTransformation roundedTransformation;
    /**
     * Holder from the most recent bind. bindDefaultPlaceholder, setNoPhotoPlaceholder and
     * picassoCallback draw into this field rather than a passed-in holder, so bind sets it before
     * calling them.
     */
    private Holder holder;

    /**
     * Injected as a Provider, so the bucket is fetched anew each time isGaldeRixEligible runs
     * rather than fixed at injection.
     */
    @Inject
    Provider<ExperimentBucket> bucketProvider;

    @Inject
    IPreferenceHelper preferenceHelper;

    @Inject
    PreferenceUtil preferenceUtil;

    public MenuEditProfileLink(Context context) {
        InjectorHolder.getInjector().inject(this);
        this.context = context;
        initTransformation();
        femaleIcon = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.dashboard_female_icon, null);
        maleIcon = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.dashboard_male_icon, null);
    }

    Context context;
    /**
     * Package fields with no assignment in this class. While null they never equal
     * ExperimentBucket.B, so every bucket check takes its non-B branch.
     */
    ExperimentBucket photoBucket;
    ExperimentBucket blueTickBucket;

    private void initTransformation() {
        roundedTransformation = new ImageUtils.RoundedTransformation(ZalvaraUtils.getPixels(80), 0);
    }

    /**
     * True only when the provider yields bucket B, the country preference allows it and the member
     * is active, stopping at the first false. It is recomputed on each call from getDefaultLayout,
     * bindView and bindDetails.
     */
    private boolean isGaldeRixEligible() {
        return bucketProvider.get() == ExperimentBucket.B && preferenceHelper.isGaldeRixEligibleForCountry() && preferenceUtil.isMemberActive();
    }

    /**
     * Held in a final field because Picasso keeps only a weak reference to a Target. A Target
     * referenced nowhere else could be collected before the load finishes, and the backdrop would
     * never arrive.
     */
    private final Target picassoCallback = new Target() {
        // The downloaded bitmap goes through ZalvaraUtils.blur before it becomes the backdrop.
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            holder.backgroundImage.setImageBitmap(ZalvaraUtils.blur(context, bitmap));
        }

        // Picasso passes the request's error drawable here, but it is ignored. The fixed no-photo
        // backdrop is shown instead and the shade overlay is hidden.
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            holder.backgroundImage.setImageResource(R.drawable.no_photo_dashboard);
            holder.imageShades.setVisibility(View.GONE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * Picks one of four state-list placeholders by blueTickBucket and gender, where any gender
     * other than exactly "Female" takes the male one. Each resource must inflate to a
     * StateListDrawable or the cast throws. gender must be non-null here, which bindPhoto's check
     * ensures.
     */
    private void bindDefaultPlaceholder() {
        Drawable placeHolderdrawable;
        if (blueTickBucket == ExperimentBucket.B) {
            if (gender.equals("Female"))
                placeHolderdrawable = (StateListDrawable) androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wrapped_ic_red_ribbon_female_round_placeholder);
            else
                placeHolderdrawable = (StateListDrawable) androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wrapped_ic_red_ribbon_male_round_placeholder);
        } else if (gender.equals("Female"))
            placeHolderdrawable = (StateListDrawable) androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wrapped_ic_female_round_placeholder);
        else
            placeHolderdrawable = (StateListDrawable) androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wrapped_ic_male_round_placeholder);

        // getCurrent supplies the state list's current frame as both placeholder and error image,
        // resized and rounded like a real avatar photo.
        com.squareup.picasso.Picasso.with(context)
                .load(String.valueOf(placeHolderdrawable))
                .placeholder(placeHolderdrawable.getCurrent())
                .error(placeHolderdrawable.getCurrent())
                .resize(ZalvaraUtils.getPixels(80), ZalvaraUtils.getPixels(80))
                .transform(roundedTransformation)
                .into(holder.userImage);
    }

    /**
     * Backdrop for profiles without a usable photo: the v2 image in photo bucket B, the original
     * otherwise.
     */
    private void setNoPhotoPlaceholder() {

        if (photoBucket == ExperimentBucket.B) {
            holder.backgroundImage.setImageResource(R.drawable.no_photo_dashboard_v2);
        } else {
            holder.backgroundImage.setImageResource(R.drawable.no_photo_dashboard);
        }
    }

    /**
     * Does nothing while gender is null. Otherwise photographStatus must be non-null and is
     * matched ignoring case, so "ADD_PHOTO" takes the same branch as "add_photo". There are three
     * outcomes: no photo, a photo still coming, or a photo present.
     */
    public void bindPhoto(Holder holder) {
        if (gender != null) {

            // No-photo statuses give a static backdrop, no shade overlay, a visible silvateLayout
            // and only the default avatar, even if profileImage is set.
            if (photographStatus.equalsIgnoreCase("none") ||
                    photographStatus.equalsIgnoreCase("add_photo") ||
                    photographStatus.equalsIgnoreCase("photo_request")) {
                setNoPhotoPlaceholder();
                holder.imageShades.setVisibility(View.GONE);
                holder.userImage.setVisibility(View.VISIBLE);
                holder.silvateLayout.setVisibility(View.VISIBLE);
                bindDefaultPlaceholder();
            } else if (photographStatus.equalsIgnoreCase("comingsoon") ||
                    photographStatus.equalsIgnoreCase("coming_soon")) {
                // Coming-soon statuses show the same backdrop and silvateLayout. They still load
                // profileImage into the avatar when one exists, using gender-matched humanize
                // drawables as placeholder and error.
                setNoPhotoPlaceholder();
                holder.userImage.setVisibility(View.VISIBLE);
                holder.imageShades.setVisibility(View.GONE);
                holder.silvateLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(profileImage)) {
                    bindDefaultPlaceholder();
                    return;
                }
                if (gender.equals("Female")) {
                    com.squareup.picasso.Picasso.with(context)
                            .load(profileImage)
                            .placeholder(R.drawable.humanize_dashboard_female)
                            .error(R.drawable.humanize_dashboard_female)
                            .resize(ZalvaraUtils.getPixels(80), ZalvaraUtils.getPixels(80))
                            .transform(roundedTransformation)
                            .centerCrop()
                            .into(holder.userImage);
                } else {
                    com.squareup.picasso.Picasso.with(context)
                            .load(profileImage)
                            .placeholder(R.drawable.humanize_dashboard_male)
                            .error(R.drawable.humanize_dashboard_male)
                            .resize(ZalvaraUtils.getPixels(80), ZalvaraUtils.getPixels(80))
                            .transform(roundedTransformation)
                            .centerCrop()
                            .into(holder.userImage);
                }
            } else {
                // Photo present: silvateLayout visibility stays as the layout or an earlier bind
                // left it. An empty or null profileImage falls back to the default avatar and
                // returns before the backdrop is touched.
                holder.userImage.setVisibility(View.VISIBLE);
                holder.userImage.setBackgroundColor(android.graphics.Color.TRANSPARENT);

                if (TextUtils.isEmpty(profileImage)) {
                    bindDefaultPlaceholder();
                    return;
                }

                // Photo bucket B uses a static backdrop without shades. Otherwise the shades are
                // shown and the same URL is fetched a second time into picassoCallback, which
                // blurs it into the backdrop. The avatar request below runs in both cases.
                if (photoBucket == ExperimentBucket.B) {
                    holder.backgroundImage.setImageResource(R.drawable.no_photo_dashboard_v2);
                    holder.imageShades.setVisibility(View.GONE);
                } else {
                    holder.imageShades.setVisibility(View.VISIBLE);
                    com.squareup.picasso.Picasso.with(context)
                            .load(profileImage)
                            .error(R.drawable.humanize_dashboard_male)
                            .into(picassoCallback);
                }

                if (gender.equals("Female")) {
                    com.squareup.picasso.Picasso.with(context)
                            .load(profileImage)
                            .placeholder(R.drawable.dashboard_female_icon)
                            .error(R.drawable.dashboard_female_icon)
                            .resize(ZalvaraUtils.getPixels(80), ZalvaraUtils.getPixels(80))
                            .transform(roundedTransformation)
                            .centerCrop()
                            .into(holder.userImage);
                } else {
                    com.squareup.picasso.Picasso.with(context)
                            .load(profileImage)
                            .placeholder(R.drawable.dashboard_male_icon)
                            .error(R.drawable.dashboard_male_icon)
                            .resize(ZalvaraUtils.getPixels(80), ZalvaraUtils.getPixels(80))
                            .transform(roundedTransformation)
                            .centerCrop()
                            .into(holder.userImage);
                }


            }
        }
    }

    @Override
    public void bind(Holder holder) {
        // The holder is stored first because the helpers and picassoCallback read the field. The
        // name set here is then overwritten by bindDetails, which shows displayName.
        this.holder = holder;
        holder.username.setText(userName);
        bindPhoto(holder);
        bindDetails(holder);

    }

    @Override
    protected Holder createNewHolder(@NonNull ViewParent viewParent) {
        return new Holder();
    }

    /**
     * Eligibility picks the layout. Every id Holder.bindView looks up and later dereferences
     * unconditionally must exist in both layouts, while ll_upgrade_now is only used when
     * eligibility holds.
     */
    @Override
    protected int getDefaultLayout() {
        if (isGaldeRixEligible())
            return R.layout.menu_epoxy_edit_profile_link_new;
        else
            return R.layout.menu_epoxy_edit_profile_link;
    }

    /**
     * As an inner class, Holder reads the enclosing model's blueTickBucket, preferenceHelper,
     * context and clickListener. Its listeners are wired only when Epoxy binds a view into it,
     * using the clickListener the model holds at that moment. Later binds leave them as they are,
     * except the blue tick badge, which bindDetails wires on every bind.
     */
    class Holder extends EpoxyHolder {
        ImageView userImage;
        TextView username;
        TextView userId;
        TextView editProfileText;
        TextView upgradeNowText, accountTypeText, expiryDateText;
        ImageView backgroundImage, cameraImage;
        FrameLayout photoFrame;
        View imageShades;
        LinearLayout upgradeLayout;
        private LinearLayout accountTypeLayout;
        LinearLayout silvateLayout, membershipTypeLayout;
        FrameLayout verificationFrame;
        ImageButton verificationButton;
        ImageView blueTickBadge;

        @Override
        protected void bindView(View itemView) {
            userImage = (ImageView) itemView.findViewById(R.id.img_user);
            cameraImage = (ImageView) itemView.findViewById(R.id.img_camera);
            username = (TextView) itemView.findViewById(R.id.txt_username);
            silvateLayout = (LinearLayout) itemView.findViewById(R.id.ll_add_silvate);
            userId = (TextView) itemView.findViewById(R.id.txt_user_id);
            editProfileText = (TextView) itemView.findViewById(R.id.tv_edit_profile);
            upgradeNowText = (TextView) itemView.findViewById(R.id.tv_upgrade_now);
            accountTypeText = (TextView) itemView.findViewById(R.id.txt_acc_type);
            accountTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_account_type);
            expiryDateText = (TextView) itemView.findViewById(R.id.tv_exp_dt);
            membershipTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_mbrshp_type);
            photoFrame = (FrameLayout) itemView.findViewById(R.id.fl_img);
            backgroundImage = (ImageView) itemView.findViewById(R.id.img_bg);
            imageShades = itemView.findViewById(R.id.img_bg_top_shades);
            verificationButton = (ImageButton) itemView.findViewById(R.id.myshaadi_imb_verification);
            verificationFrame = (FrameLayout) itemView.findViewById(R.id.myshaadi_frm_verification);
            blueTickBadge = (ImageView) itemView.findViewById(R.id.blue_tick_verified_badge);
            upgradeLayout = (LinearLayout) itemView.findViewById(R.id.ll_upgrade_now);

            // The camera icon changes only when the blue-tick bucket is B and verification details
            // exist, the same condition bindDetails uses for the badge.
            if (blueTickBucket == ExperimentBucket.B &&
                    !(preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.NoDataDetails)) {
                cameraImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.multiple_photo_add_icon_white));
            }

            // All these views share clickListener. upgradeLayout gets it only when
            // isGaldeRixEligible holds, matching the layout that uses it.
            editProfileText.setOnClickListener(clickListener);
            upgradeNowText.setOnClickListener(clickListener);
            if (isGaldeRixEligible())
                upgradeLayout.setOnClickListener(clickListener);

            photoFrame.setOnClickListener(clickListener);
            verificationButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Fills the text, membership and badge parts from the holder argument, re-reading preferences
     * on each call.
     */
    public void bindDetails(Holder holder) {
        // Names over 14 characters are cut to 14 plus an ellipsis, so "Abcdefghijklmnopqr" (18)
        // becomes "Abcdefghijklmn...". A null displayName reaches setText as is.
        if (displayName != null && displayName.length() > 14) {
            holder.username.setText(displayName.substring(0, 14) + "...");
        } else {
            holder.username.setText(displayName);
        }
        // The id line is hidden only when displayName is non-null and equal to userName, which
        // then requires a non-null userName. In every other case, including a null displayName,
        // userName is shown.
        if (displayName != null && userName.equals(displayName)) {
            holder.userId.setVisibility(View.GONE);
        } else {
            holder.userId.setVisibility(View.VISIBLE);
            holder.userId.setText(userName);
        }
        boolean isRenew = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");
        // premium counts only as the string "true", ignoring case. Premium members see the upgrade
        // prompt when is_renew_membership is set, otherwise their membership type. They always see
        // the expiry date and the membership block.
        if (this.premium != null && this.premium.equalsIgnoreCase("true")) {
            if (isRenew) {
                holder.accountTypeLayout.setVisibility(View.GONE);
                holder.upgradeNowText.setVisibility(View.VISIBLE);
                if (isGaldeRixEligible())
                    holder.upgradeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.accountTypeText.setText(AppPreferenceHelper.getInstance(context).getMemberInfo().getMemberShipType());
                holder.upgradeNowText.setVisibility(View.GONE);
                if (isGaldeRixEligible())
                    holder.upgradeLayout.setVisibility(View.GONE);
                holder.accountTypeLayout.setVisibility(View.VISIBLE);
            }
            holder.expiryDateText.setText(PreferenceUtil.getInstance(context).getPreference("expiry_date"));
            holder.membershipTypeLayout.setVisibility(View.VISIBLE);
        } else {
            // Non-premium members get only the type text. The account, upgrade and membership
            // views keep whatever visibility the layout or a previous bind gave them.
            holder.accountTypeText.setText(AppPreferenceHelper.getInstance(context).getMemberInfo().getMemberShipType());
        }

        // Renewal styling applies regardless of premium. When eligible, the whole upgradeLayout
        // gets the capsule style and the text becomes the renew-premium string; otherwise only the
        // text view is styled. The size is set after apply, so 14sp wins over any size in the
        // style.
        if (isRenew) {
            if (isGaldeRixEligible()) {
                ViewHolderFactory.createGroupHolder(holder.upgradeLayout).add(R.style.Widget_Zalvara_CapsuleRenewButtonStyle_small_RenewPremium_noShadow).apply();
                holder.upgradeNowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.upgradeNowText.setText(R.string.txt_renew_premium);
            } else {
                ViewHolderFactory.createTextHolder(holder.upgradeNowText).add(R.style.Widget_Zalvara_CapsuleRenewButtonStyle_small_RenewPremium_noShadow).apply();
                holder.upgradeNowText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }

        int bottomMargin = ZalvaraUtils.getPixels(1);

        // Shadow radius 1, no horizontal offset, and a vertical offset of getPixels(1).
        holder.upgradeNowText.setShadowLayer(1, 0, bottomMargin, androidx.core.content.ContextCompat.getColor(context, R.color.black_shadow_55_perc_transparency));

        // Blue-tick mode replaces the shield frame entirely. Paid or free verified details show
        // the normal badge, PaidNotVerifiedDetails shows the error badge, and any other kind hides
        // it. The preference is read again for each instanceof test.
        if (blueTickBucket == ExperimentBucket.B && !(preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.NoDataDetails)) {

            holder.verificationFrame.setVisibility(View.GONE);
            ViewUtils.adjust(holder.blueTickBadge, 50);
            if (preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.PaidAndVerifiedDetails ||
                    preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.FreeAndVerifiedDetails) {
                holder.blueTickBadge.setVisibility(View.VISIBLE);
                holder.blueTickBadge.setOnClickListener(clickListener);
                holder.blueTickBadge.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.blue_tick));
            } else if (preferenceHelper.getBlueTickVerificationDetails() instanceof BlueTickVerificationDetails.PaidNotVerifiedDetails) {
                holder.blueTickBadge.setVisibility(View.VISIBLE);
                holder.blueTickBadge.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.blue_tick_error));
                holder.blueTickBadge.setOnClickListener(clickListener);
            } else {
                holder.blueTickBadge.setVisibility(View.GONE);
            }
        } else {
            // shield type based verification badge
            if ("GREEN".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getShieldType())) {
                // The shield frame shows only for GREEN or HOLLOW, ignoring case. Calling
                // equalsIgnoreCase on the literal sends a null shield type to the hidden branch.
                holder.verificationFrame.setVisibility(View.VISIBLE);
                holder.verificationButton.setVisibility(View.VISIBLE);
                holder.verificationButton.setImageResource(R.drawable.ic_verification_green_34_34);
            } else if ("HOLLOW".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getShieldType())) {
                holder.verificationFrame.setVisibility(View.VISIBLE);
                holder.verificationButton.setVisibility(View.VISIBLE);
                holder.verificationButton.setImageResource(R.drawable.ic_verification_hollow_34_34);
            } else {
                holder.verificationFrame.setVisibility(View.GONE);
            }
        }
    }

}
