/*
 * Shows inbox entries whose value is a MiniProfileData as profile cards in a RecyclerView built
 * from adapter delegates. The outer delegate inflates the card layout and passes each item's value
 * and tag to the nested view holder. On each bind the holder creates a new ProfileCardPresenter,
 * which then drives the card through the ProfileActionView callbacks: status and info messages,
 * call-to-action buttons, photo-request prompts, avatar and header badges. onBindItem stops the
 * previous presenter and hides the optional views, so a recycled card starts mostly blank before
 * the new presenter fills it. Clicks go back to the shared InboxPresenter, the injected
 * PaymentLauncher, the Facebook LoginManager, or a save-request network call for photos.
 */
package app.inbox.profile;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.RequestSendPhotoPasswordModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseViewHolder;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.connections.InboxPresenter;
import app.di5.EntryPointProvider;
import app.di5.InjectorHolder;
import app.matches.listing.ListItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import payment.launch.PaymentLauncher;

/**
 * Adapter delegate for profile rows. The constructor's context is used for inflation, preferences,
 * dialogs, toasts and starting activities. It is also cast to Activity for Facebook login, so it
 * must be an Activity whenever those clicks can fire.
 */
public class InboxProfileAdapter implements AdapterDelegate<List<InboxItem>> {
    private final Logger log = Logger.getLogger(InboxProfileAdapter.class.getName());
    /**
     * Filled by InjectorHolder.component.inject at the end of the constructor and used only by
     * sendPaywayInvite.
     */
    @Inject
    PaymentLauncher launcher;
    private final Context context;
    private final PreferenceUtil preferences;
    /**
     * Passed unchanged to launchPayment and to actionHandler.showPaymentReferral; this adapter
     * never reads or changes it.
     */
    private final PaymentReferralModel paymentReferral;
    /**
     * One handler shared by every view holder this delegate creates. Each holder's presenter also
     * receives it in bind.
     */
    InboxPresenter actionHandler;

    public InboxProfileAdapter(Context context, InboxPresenter actionHandler, PaymentReferralModel paymentReferral) {
        this.actionHandler = actionHandler;
        this.context = context;
        this.preferences = PreferenceUtil.getInstance(context);
        this.paymentReferral = paymentReferral;
        // Injection runs after the other fields are assigned; launcher stays null until this line
        // has run.
        InjectorHolder.component.inject(this);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inbox_profile, parent, false);
        return new InboxProfileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getDefaultCount();
    }

    public int getDefaultCount() {
        return 0;
    }

    @Override
    public boolean isProfileItem(@NonNull List<InboxItem> items, int position) {
        // Claims a position only when the wrapped value is a MiniProfileData. bind later casts
        // that same value to MiniProfileData, so this check is what keeps the cast from failing.
        return items.get(position).getValue() instanceof MiniProfileData;
    }

    @Override
    public void bindItem(@NonNull List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        InboxProfileViewHolder categoryViewHolder =  (InboxProfileViewHolder) holder;
        // Reads the item at the holder's current adapter position, while the position argument is
        // what bind and the presenter receive.
        InboxItem item = items.get(holder.getAdapterPosition());
        // The item's tag must be a String or null, because it is cast before being handed to the
        // presenter.
        categoryViewHolder.bind(position, (ListItem) item.getValue(), (String) item.getTag());
    }


    /**
     * View holder that acts as the presenter's view through ProfileActionView. Through
     * View.OnClickListener it also handles the four click targets wired in its constructor.
     */
    public class InboxProfileViewHolder extends BaseViewHolder implements ProfileActionView, View.OnClickListener  {

        public RelativeLayout parentLayout;
        public View actionButtonsView;
        public RelativeLayout premiumMessageLayout;
        public ImageView avatarImage;
        public View whatsappContainer, ctaContextGroup;
        public AppCompatImageView recentlyJoinedBadge;
        public ImageView membershipTagImage;
        public TextView nameText;
        public TextView ctaButtonTwo;
        public TextView ctaButtonOne;
        public TextView messageInfoText;
        public TextView twoPartyPayText;
        public View itemView;

        private final TextView physicalCasteText;
        private final TextView professionText;
        private final TextView locationEducationText;
        private final TextView activeDurationText;
        private final TextView ctaButtonFour;
        private final LinearLayout inviteHeaderLayout;
        private final TextView inviteHeaderText;
        private final TextView clickableText;
        private final TextView upgradeNowText;
        private final RelativeLayout  twoPartyPayLayout;
        private final TextView facebookText;
        private final TextView photoRequestText;
        private final TextView photoRequestBackground;

        private final View dropDownOptions;
        private final View ctaViewContact;
        private final View ctaWhatsapp;
        private final View ctaWriteMessage;

        /**
         * Keeps add-photo dialogs from stacking: showErrorDialog sets it before showing a dialog,
         * and either dialog button clears it.
         */
        boolean addPhotoDialogShown = false;

        public ViewGroup twoButtonsLayout;

        private final TextView premiumMessageText;
        /**
         * Replaced on every bind, and stopped and set to null in onBindItem. Click handlers that
         * read it assume bind has already run.
         */
        protected ProfileCardContract presenter;

        public InboxProfileViewHolder(View view) {
            super(view);

            this.itemView = view;
            parentLayout = view.findViewById(R.id.item_inbox_profile_rl_parent);
            actionButtonsView = view.findViewById(R.id.item_inbox_profile_include_action_buttons);
            premiumMessageText = view.findViewById(R.id.item_inbox_profile_tv_premium_message);

            twoButtonsLayout = view.findViewById(R.id.item_invite_cta_ll_two_buttons);
            premiumMessageLayout = view.findViewById(R.id.item_inbox_profile_rl_premium_message);

            dropDownOptions = view.findViewById(R.id.drop_down_options);
            avatarImage = view.findViewById(R.id.item_inbox_profile_iv_avatar);
            membershipTagImage = view.findViewById(R.id.item_inbox_profile_iv_membership_tag);
            recentlyJoinedBadge = view.findViewById(R.id.iv_recently_joined_badge);
            nameText = view.findViewById(R.id.item_inbox_profile_tv_name);

            physicalCasteText = view.findViewById(R.id.item_inbox_profile_tv_physical_caste_detail);
            locationEducationText = view.findViewById(R.id.item_inbox_profile_tv_location_education);
            professionText = view.findViewById(R.id.item_inbox_profile_tv_profession_earning);
            twoPartyPayText =  view.findViewById(R.id.item_inbox_profile_rl_two_party_pay_message);
            activeDurationText = view.findViewById(R.id.item_inbox_profile_tv_active_duration);
            ctaButtonOne = view.findViewById(R.id.item_invite_cta_tv_button1);
            ctaButtonTwo = view.findViewById(R.id.item_invite_cta_tv_button2);
            ctaButtonFour = view.findViewById(R.id.item_invite_cta_tv_button4);
            inviteHeaderLayout = view.findViewById(R.id.item_invite_cta_ll_header_with_text_click);
            inviteHeaderText = view.findViewById(R.id.item_invite_cta_tv_header);
            clickableText = view.findViewById(R.id.item_invite_cta_tv_clickable_text);

            messageInfoText = view.findViewById(R.id.item_inbox_profile_tv_message_info_layer);
            ctaContextGroup = view.findViewById(R.id.group_cta_with_context_msg);
            upgradeNowText = view.findViewById(R.id.item_inbox_profile_tv_upgrade_now);
            twoPartyPayLayout = view.findViewById(R.id.item_inbox_profile_rl_two_party_pay);
            facebookText = view.findViewById(R.id.item_inbox_profile_tv_facebook);
            photoRequestText = view.findViewById(R.id.tv_pht_request);
            photoRequestBackground = view.findViewById(R.id.tv_pht_bg);

            whatsappContainer  = view.findViewById(R.id.inbox_whatsapp_cta_container);
            ctaWhatsapp = view.findViewById(R.id.ctaWhatsapp);
            ctaWriteMessage = view.findViewById(R.id.ctaWriteMessage);
            ctaViewContact = view.findViewById(R.id.ctaViewContact);

            // Only these four views use the shared onClick switch. CTA buttons, the dropdown, the
            // ctaWhatsapp row and the photo-request text get lambdas while binding, and
            // showMessageDialog later replaces the listeners on upgradeNowText and facebookText.
            parentLayout.setOnClickListener(this);
            clickableText.setOnClickListener(this);
            upgradeNowText.setOnClickListener(this);
            facebookText.setOnClickListener(this);
           }

        /**
         * Starts MemberPhotoActivity from the adapter's context, then clears the guard so a later
         * error can show the dialog again.
         */
        private void onAddPhotoConfirmed(DialogInterface dialog, int which) {
            Intent addPhotoIntent = new Intent(context, MemberPhotoActivity.class);
            context.startActivity(addPhotoIntent);
            addPhotoDialogShown = false;
        }
        /**
         * Cancelling only clears the guard; no request is retried.
         */
        private void onAddPhotoCancelled(DialogInterface dialog, int which) {
            addPhotoDialogShown = false;
        }

        private void onUnhideClicked(View view) {
            actionHandler.onSelectionChanged();

        }

        /**
         * Runs the InboxAction captured when the primary button was bound; the clicked view is not
         * used. invokeAction2 and invokeAction3 do the same for the secondary and context buttons.
         */
        private static void invokeAction(InboxAction action, View view) {
            action.run();
        }

        /**
         * The bundle holds only profileid. buildSaveRequest uses it as the recipient, and
         * buildMetadata finds no se, from_action, evt_loc or evt_ref in it, so those metadata
         * fields stay unset or null.
         */
        private void onRequestPhotoClicked(View view) {
            Bundle b = new Bundle();
            b.putString("profileid", presenter.getProfile().getMemberlogin());
            requestPhoto(presenter.getProfile(), b);
        }

        private static void invokeAction2(InboxAction action, View view) {
            action.run();
        }

        /**
         * The text argument is the requestType that showMessageDialog captured. The payment source
         * string and the other arguments are fixed.
         */
        private void sendPaywayInvite(String text, View view) {
            launcher.launchPayment(context, "app_2waypay_invitation", paymentReferral, text, null, true, false, false, -1, null, false);
        }

        /**
         * Casts the context to Activity (a ClassCastException if it is not one) and asks for the
         * public_profile and user_friends read permissions.
         */
        private void onFacebookClicked(View view) {
            LoginManager.getInstance().logInWithReadPermissions(((Activity) context), Arrays.asList("public_profile", "user_friends"));
        }

        /**
         * Opens the connect dialog for the bound profile, passing the name of the whatsapp premium
         * intent. getItem must hold a MiniProfileData, which bind guarantees.
         */
        private void onWhatsappClicked(View view) {
            actionHandler.showConnectDialog((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        private void onWhatsappCtaClicked(View view) {
            actionHandler.showConnectDialog((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        /**
         * Same connect dialog as the ctaWhatsapp handler, but with the call premium intent name.
         */
        private void onCallClicked(View view) {
            actionHandler.showConnectDialog((MiniProfileData) getItem(), PremiumIntent.app_premiumcta_call.toString());
        }

        /**
         * ProfileMenuBuilder anchors the menu to dropDownOptions, not to the clicked view, and
         * receives the map showActionMenu captured.
         */
        private void showProfileMenu(Map secondaries, View view) {
            ProfileMenuBuilder.showProfileMenu(dropDownOptions, secondaries, context);
        }

        private static void invokeAction3(InboxAction action, View view) {
            action.run();
        }


        @Override
        public String getReligionVisibility() {
            return PreferenceUtil.getInstance(context).getPreference("is_member_nri_plus");
        }

        public String truncate(String longString, int truncateAt) {
            // Precondition: longString must have at least truncateAt characters, otherwise
            // substring throws StringIndexOutOfBoundsException. setStatusText calls it with 75.
            return longString.substring(0, truncateAt);
        }

        /**
         * Builds a save-request body. The sender is the logger_memberlogin preference and the
         * recipient is the bundle's profileid. A personalised message is attached only when
         * present, and metadata is built with request kind 100.
         */
        protected SaveRequestRawReqestModel buildSaveRequest(Bundle bundle, String requestType) {
            String whom = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
            SaveRequestRawReqestModel model = new SaveRequestRawReqestModel();
            SaveReqDataModel data = new SaveReqDataModel();
            data.setType(requestType);
            data.setFrom(whom);
            data.setTo(bundle.getString("profileid"));

            // Only a null personalisedmessage skips the message; an empty string is still
            // attached.
            if (bundle.getString("personalisedmessage") != null) {
                Message message = new Message();
                message.setPersonalizedMessage(bundle.getString("personalisedmessage"));
                model.setMessage(message);
            }
            model.setData(data);
            model.setMetadata(buildMetadata(bundle, 100));
            return model;
        }

        @Override
        public void showActionMenu(Map<ProfileMenu, InboxAction> secondaries) {
            twoButtonsLayout.setVisibility(View.GONE);
            ctaContextGroup.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.VISIBLE);
            dropDownOptions.setOnClickListener(view -> showProfileMenu(secondaries, view));

            ctaWhatsapp.setOnClickListener(this::onWhatsappClicked);
            ctaWriteMessage.setOnClickListener(this::onWhatsappCtaClicked);
            ctaViewContact.setOnClickListener(this::onCallClicked);
        }

        /**
         * Updates the in-memory profile and the card first, then the stored copy. A database
         * failure is recorded to Crashlytics and printed but does not undo the card change. The
         * method returns true in every case.
         */
        protected boolean markPhotoRequestSent(MiniProfileData data) {
            data.setPhotograph_status("photo_request_sent");
            showPhotoRequestSent();
            try {
                MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
                // Looks up stored rows by MEMBERLOGIN. Only the first match gets the new status
                // before the whole result list is written back in one transaction, and an empty
                // result writes nothing.
                List<MiniProfileData> values = miniProfileDataDao.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", data.getMemberlogin()));
                if (values.size() > 0) {
                    MiniProfileData dataClone = values.get(0);
                    dataClone.setPhotograph_status("photo_request_sent");
                    miniProfileDataDao.insertInTx(values, true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return true;
        }

        boolean hasNonEmptyString(String key, Bundle b) {
            // True only if the key exists with a non-null value other than "". Comparing with ""
            // ignoring case is the same as an empty check, so a value of "  " still counts as
            // non-empty.
            return (b.containsKey(key) && (b.getString(key) != null) && !(b.getString(key).equalsIgnoreCase("")));
        }

        /**
         * The info layer shows the cancelled-invitation string with no arguments.
         */
        @Override
        public void showInterestSent() {
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setText(R.string.inbox_msg_you_cancelled_invitation);
        }

        @Override
        public void showDeclineButton() {
            // Shows the hidden-profile header with an unhide link. The header's own listener and
            // the constructor's clickableText listener both end in
            // actionHandler.onSelectionChanged.
            inviteHeaderLayout.setVisibility(View.VISIBLE);
            twoButtonsLayout.setVisibility(View.GONE);
            inviteHeaderText.setText(R.string.inbox_msg_hidden_profile);
            clickableText.setText(R.string.inbox_event_unhide_now);
            inviteHeaderLayout.setOnClickListener(this::onUnhideClicked);
        }

        @Override
        public void showRequestSent() {
            // The action date arrives as yyyyMMddHHmmss and is shown as day and short month, for
            // example a value on the fifth of March becomes "05 Mar".
            String formatedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getActionDate());
            String requestType = null;
            // Photo and contact, matched ignoring case, pick the label; any other type, or null,
            // leaves requestType null, and the format call then renders it as the text null.
            if(presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("photo"))
                requestType = context.getString(R.string.inbox_request_add_photo);
            else if(presenter.getProfile().getRequestType() != null && presenter.getProfile().getRequestType().equalsIgnoreCase("contact"))
                requestType = context.getString(R.string.inbox_requested_verify_phone);

            String requestedMsg = context.getString(R.string.inbox_msg_requested_sent,
                    PreferenceManager.getHimHerPartner(context), requestType, formatedDate);
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoText.setText(requestedMsg);
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void setStatusText(String statusHeader, boolean addViewProfileClickable) {
            // Shows the premium message block. Both branches start the text with the "I"
            // placeholder and put an ImageSpan over characters 0 to 2.
            premiumMessageLayout.setVisibility(View.VISIBLE);
            premiumMessageText.setVisibility(View.VISIBLE);
            // The leading "I" is a placeholder that the quote icon span replaces
            if(addViewProfileClickable) {
                // statusHeader must be at least 75 characters for truncate. The HTML text is set
                // on premiumMessageText first so the next lines can search its plain string for
                // "View Profile"; the colour span runs 13 characters from that index on quoteSs.
                SpannableString quoteSs = new SpannableString("I" + Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(statusHeader, 75))));

                premiumMessageText.setText(Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(statusHeader, 75))));
                quoteSs.setSpan(new ImageSpan(context,R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                int start = premiumMessageText.getText().toString().indexOf("View Profile");
                quoteSs.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_4)), start , start + 13 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                premiumMessageText.setText(quoteSs);
            } else {
                // Without the link, the header is wrapped in quote marks after the placeholder; no
                // truncation is applied, so any length works.
                SpannableString quoteSs = new SpannableString("I" + "\"" + statusHeader + "\"");
                quoteSs.setSpan(new ImageSpan(context,R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                premiumMessageText.setText(quoteSs);
            }
        }

        @Override
        public void setOccupationText(String occupation) {
            professionText.setVisibility(View.VISIBLE);
            professionText.setText(occupation);
        }

        @Override
        public void addActionButton(int icon2, int label, InboxAction action) {
            twoButtonsLayout.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            ctaButtonTwo.setVisibility(View.VISIBLE);
            ctaContextGroup.setVisibility(View.GONE);
            ctaButtonTwo.setText(CallToAction.getCTALabel( label, context));
            ctaButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon2), null, null);
            ctaButtonTwo.setOnClickListener(whichButton -> invokeAction2(action, whichButton));
        }

        @Override
        public void showAcceptedMessage() {
            // The accepted date is reformatted the same way as in showRequestSent. The label
            // starts as photo and changes to phone only when the request type is contact, ignoring
            // case; a null type keeps photo.
            String formatedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", presenter.getProfile().getAcceptedDate());
            String requestType = context.getString(R.string.inbox_accepted_photo);
            if("contact".equalsIgnoreCase(presenter.getProfile().getRequestType())) {
                requestType = context.getString(R.string.inbox_accepted_phone);
            }
            String acceptedMsg = null;
            // The wording depends on whether the logged-in member is the request's recipient (to)
            // or its sender (from). If neither matches, acceptedMsg stays null and the info layer
            // shows empty text.
            if(PreferenceUtil.getInstance(context).getPreference("memberlogin").equalsIgnoreCase(presenter.getProfile().getTo())) {
                acceptedMsg = context.getString(R.string.inbox_msg_member_accepted_request,
                        PreferenceManager.getHisHerPartner(context),  requestType, formatedDate);
            } else if(PreferenceUtil.getInstance(context).getPreference("memberlogin").equalsIgnoreCase(presenter.getProfile().getFrom())) {
                acceptedMsg = context.getString(R.string.inbox_msg_profile_accepted_request,
                        PreferenceManager.getHeSheUpperCasePartner(context),  requestType, formatedDate);
            }
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoText.setText(acceptedMsg);
        }

        /**
         * Sends a photo save request. Results come back through the listener callbacks, not a
         * return value. Success marks the request sent on the card and in storage. A non-null
         * failure response goes to presenter.showError, and exceptions while building or sending
         * are recorded and logged.
         */
        void requestPhoto(final MiniProfileData profile, Bundle b) {
            try {
                final ZalvaraNetworkManager networkManager = new ZalvaraNetworkManager(preferences, new ZalvaraNetworkManager.RetrofitResponseListener() {
                    @Override
                    public void onSuccessResponse(Object responseData) {
                        RequestSendPhotoPasswordModel obj = new RequestSendPhotoPasswordModel();
                        obj.setStatus("200");
                        RequestSendPhotoPasswordModel.PhotoRequestData data = obj.new PhotoRequestData();
                        data.setStatus_header("Photo Request Sent");
                        // updateErrorMsg fills the template's braces from the given profile.
                        data.setStatus_message(ZalvaraUtils.updateErrorMsg("Your photo request has been sent to {display_name_profile} and {he_she} has been added to your Photo Request Sent list. We will notify you once {he_she} has added photo(s).", profile));
                        obj.setData(data);
                        markPhotoRequestSent(profile);
                    }

                    @Override
                    public void onApiFailed(Throwable error) {

                    }

                    @Override
                    public void onFailureResponse(SOARecommendationModel.Error errorResponse) {
                        if (errorResponse != null) {
                            // A null error body is dropped, so the card keeps showing the request
                            // prompt.
                            presenter.showError(errorResponse, profile);
                        }
                    }
                });
                // The listener is in place before the call, so callbacks that fire right away are
                // still handled.
                networkManager.saveRequest(buildSaveRequest(b, "photo"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                log.log(Level.SEVERE, "Exception while calling request photo api");
            }
        }

        @Override
        public void showPhotoRequestPrompt() {
            // Shows the cancelled-your-invitation string, using the partner's he/she and his/her
            // forms.
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setText(context.getString(R.string.inbox_msg_cancelled_your_invitation,
                    PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context)));
        }

        @Override
        public void showPremiumPrompt() {
            // Shows the you-declined-invitation string with the partner's his/her form.
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setText(context.getString(R.string.inbox_msg_you_declined_invitation,
                    PreferenceManager.getHisHerPartner(context)));

        }

        @Override
        public void showWriteMessageSent() {
            Toast.makeText(context, context.getString(R.string.tooltip_reminder), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void setHeaderData(MiniProfileData profile) {
            // The recently-joined badge wins over the membership tag and hides it. Otherwise
            // setMemberShipTag decides how the tag image looks.
            if (profile.isRecentlyJoined()) {
                recentlyJoinedBadge.setVisibility(View.VISIBLE);
                membershipTagImage.setVisibility(View.GONE);
            } else {
                recentlyJoinedBadge.setVisibility(View.GONE);
                ZalvaraUtils.setMemberShipTag(profile, membershipTagImage);
            }
        }

        @Override
        public void showErrorDialog(String title, String message, MiniProfileData profile) {
            // An empty or null title or message falls back to the add-photo defaults. The default
            // message is built even when a message is given, so profile must be non-null.
            if (!addPhotoDialogShown) {
                String defaultTitle = context.getResources().getString(R.string.dialog_addPhotoTitle);
                if (TextUtils.isEmpty(title))
                    title = defaultTitle;

                String defaultMsg = context.getResources().getString(R.string.dialog_message_add_photo, profile.getDisplay_name());
                if (TextUtils.isEmpty(message))
                    message = defaultMsg;

                // Set before the dialog is shown, so another error that arrives while it is open
                // is ignored.
                addPhotoDialogShown = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_btn_add_photo, (dialog, whchButton) -> onAddPhotoConfirmed(dialog, whchButton))
                        .setNegativeButton(R.string.dialog_btn_cancel, (dialog, whichButton) -> onAddPhotoCancelled(dialog, whichButton));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        @Override
        public void showInterestButton() {
            // Fades the card background from blueBackground to white over 5000 ms. ArgbEvaluator
            // blends each colour channel, so at 2500 ms each channel is about halfway.
            ValueAnimator backgroundColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    context.getResources().getColor(R.color.blueBackground),
                    context.getResources().getColor(R.color.white));

            backgroundColorAnimator.setDuration(5000);
            backgroundColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    parentLayout.setBackgroundColor((Integer)animator.getAnimatedValue());
                }
            });
            backgroundColorAnimator.start();
        }

        @Override
        public void setDisplayName(String name) {
            nameText.setText(name);
        }

        @Override
        public void setContactStatus(String status) {
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setText(status);
        }

        @Override
        public void setPhotoAvatar(String gender, String  photoSize3) {
            avatarImage.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(gender)) {
                avatarImage.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                Picasso.with(context).load(photoSize3)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(avatarImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                avatarImage.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                            }
                        });
            } else {
                avatarImage.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                Picasso.with(context).load(photoSize3)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(avatarImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                avatarImage.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                            }
                        });
            }
        }

        @Override
        public void showPhotoRequestSent() {
            // Reuses the two views that showPhotoRequest shows, with the request-sent text in a
            // grey colour.
            photoRequestText.setVisibility(View.VISIBLE);
            photoRequestBackground.setVisibility(View.VISIBLE);
            photoRequestText.setText(R.string.inbox_msg_request_sent);
            photoRequestText.setTextColor(Color.parseColor("#51505d"));
        }

        @Override
        public void setGender(String gender) {
            // Placeholder only, with the same gender rule as setPhotoAvatar; no remote image is
            // loaded.
            avatarImage.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(gender))
                avatarImage.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            else
                avatarImage.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
        }

        @Override
        public void setAgeHeightText(String label) {
            physicalCasteText.setVisibility(View.VISIBLE);
            physicalCasteText.setText(label);
        }

        @Override
        public String getRequestType2() {
            // Returns the stored logger_photograph_status preference, or whatever getPreference
            // returns when it is missing.
            return PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        }

        @Override
        public void setEducationText(String educationText) {
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoText.setText(educationText);
        }

        @Override
        public void setActionsEnabled(boolean enabled) {

        }

        @Override
        public void showPhotoDetails(MiniProfileData profile) {
            // Background priority is spotlight, then bold listing, then the plain rounded shape,
            // so a profile with both flags gets the spotlight background.
            if (profile.isIs_spotlight()) {
                parentLayout.setBackgroundResource(R.drawable.rl_spotlight);
            } else if (profile.isIs_bold_listing()) {
                parentLayout.setBackgroundResource(R.drawable.rl_boldlisting);
            } else {
                parentLayout.setBackgroundResource(R.drawable.rl_round_shape);
            }
        }

        @Override
        public void showBlockedDialog(String s, String s1, GenderEnum genderEnum) {

        }

        @Override
        public boolean isPremiumUser() {
            return ZalvaraUtils.isMemberHidden(context);
        }

        @Override
        public void hideReminderLoader() {
            // Dims the secondary button to 20% opacity; onBindItem sets it back to fully opaque on
            // the next bind.
            ctaButtonTwo.setAlpha(0.2f);
        }

        @Override
        protected void onBindItem() {
            if(presenter != null) {
                presenter.onStop();
                presenter = null;
            }
            twoPartyPayLayout.setVisibility(View.GONE);
            messageInfoText.setVisibility(View.GONE);
            ctaContextGroup.setVisibility(View.GONE);
            premiumMessageLayout.setVisibility(View.GONE);
            activeDurationText.setVisibility(View.GONE);
            photoRequestText.setVisibility(View.GONE);
            photoRequestBackground.setVisibility(View.GONE);
            professionText.setText("");
            professionText.setVisibility(View.GONE);
            twoButtonsLayout.setVisibility(View.GONE);
            ctaButtonOne.setVisibility(View.GONE);
            ctaButtonTwo.setVisibility(View.GONE);
            inviteHeaderLayout.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            dropDownOptions.setVisibility(View.GONE);
            ctaButtonTwo.setAlpha(1f);
            ctaButtonOne.setAlpha(1f);
            }

        @Override
        public void showPhotoRequest() {
            // Shows the tappable request-photo prompt. The tap goes through onRequestPhotoClicked
            // to requestPhoto for the bound profile.
            photoRequestText.setVisibility(View.VISIBLE);
            photoRequestBackground.setVisibility(View.VISIBLE);
            photoRequestText.setText(R.string.inbox_action_request_photo);
            photoRequestText.setTextColor(Color.parseColor("#22c3d9"));
            photoRequestText.setOnClickListener(this::onRequestPhotoClicked);
        }

        @Override
        public void showSoaError(String title, String message, MiniProfileData profile, boolean isCacheable) {
            // Dialog and caching for the error are handled by ZalvaraUtils.handleErrorResponse.
            ZalvaraUtils.handleErrorResponse(context, title, message, profile, isCacheable);
        }

        @Override
        public void hideAll() {
            // Shows the declined-your-invitation string in the info layer; no views are hidden.
            messageInfoText.setVisibility(View.VISIBLE);
            messageInfoText.setText(context.getString(R.string.inbox_msg_decline_your_invitation,
                    PreferenceManager.getHeSheUpperCasePartner(context)));
        }

        @Override
        public void bind(int position, ListItem item, String tag) {
            // super.bind runs before the presenter is created. refresh then calls back into this
            // holder's ProfileActionView methods to fill the card, and item must be a
            // MiniProfileData.
            super.bind(position, item, tag);
            presenter = new ProfileCardPresenter(position, actionHandler, (MiniProfileData) item, this, tag);
            presenter.refresh();
        }

        @Override
        public void showMessageDialog(String text, String requestType, String fhTitle) {
            // Does nothing when text is empty. Otherwise the two-party-pay block replaces the
            // premium message, with a lock icon over the placeholder "I".
            if(!TextUtils.isEmpty(text)) {
                premiumMessageLayout.setVisibility(View.GONE);
                premiumMessageText.setVisibility(View.GONE);

                twoPartyPayLayout.setVisibility(View.VISIBLE);
                SpannableString quoteSs = new SpannableString("I" + fhTitle);

                // start and end are indexes into fhTitle but are applied to quoteSs, which is one
                // character longer. For fhTitle "Upgrade plan now" and text "plan", start is 8 and
                // end is 13, and in quoteSs that range covers the space plus "plan".
                if (fhTitle.contains(text)) {
                    final int start = fhTitle.indexOf(text);
                    final int end = start + text.length() + 1;
                    quoteSs.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                quoteSs.setSpan(new ImageSpan(context, R.drawable.svg_invite_lock), 0, 1, 0);

                twoPartyPayText.setText(quoteSs);
                // These listeners replace the constructor's shared onClick for this holder: after
                // this, upgrade-now launches the payway payment instead of showPaymentReferral
                // until a new listener is set.
                upgradeNowText.setOnClickListener(view -> sendPaywayInvite(requestType, view));
                facebookText.setOnClickListener(this::onFacebookClicked);
            }
        }

        @Override
        public boolean isActionBlocked() {
            // Result comes straight from AppConstants.isPremium for the current context.
            return AppConstants.isPremium(context);
        }

        @Override
        public void onClick(View view) {
            // Switching on view ids needs compile-time constant R ids. The parent-layout and
            // upgrade-now cases read presenter, which bind sets.
            switch (view.getId()) {
                case R.id.item_inbox_profile_rl_parent:
                    presenter.onCategoryAction();
                    break;
                case R.id.item_inbox_profile_tv_facebook:
                    LoginManager.getInstance().logInWithReadPermissions(((Activity) context), Arrays.asList("public_profile", "user_friends"));
                    break;
                case R.id.item_inbox_profile_tv_upgrade_now:
                    actionHandler.showPaymentReferral(presenter.getProfile(), paymentReferral);
                    break;
                case R.id.item_invite_cta_tv_clickable_text:
                    actionHandler.onSelectionChanged();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void addActionButtonAlt(int icon, int label, InboxAction action) {
            twoButtonsLayout.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            ctaButtonTwo.setVisibility(View.GONE);
            ctaContextGroup.setVisibility(View.VISIBLE);
            ctaButtonFour.setText(CallToAction.getCTALabel( label, context));
            ctaButtonFour.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            ctaButtonFour.setOnClickListener(whichButton -> invokeAction3(action, whichButton));
        }

        @Override
        public void setTimestampText(String timestampText) {
            activeDurationText.setText(timestampText);
            activeDurationText.setVisibility(View.VISIBLE);
        }

        @Override
        public void addActionButtonPrimary(int icon, int label, final InboxAction action) {
            twoButtonsLayout.setVisibility(View.VISIBLE);
            ctaButtonOne.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            ctaContextGroup.setVisibility(View.GONE);
            ctaButtonOne.setText(CallToAction.getCTALabel( label, context));
            ctaButtonOne.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            ctaButtonOne.setOnClickListener(whichButton -> invokeAction(action, whichButton));
        }

        @Override
        public void hideLoading() {
            // Hides the same info layer that the status and message methods use, so any text they
            // showed is hidden too.
            messageInfoText.setVisibility(View.GONE);
        }

        @Override
        public void setLocationText(String locationText) {
            locationEducationText.setVisibility(View.VISIBLE);
            locationEducationText.setText(locationText);
        }

        /**
         * se is always copied, even if null, while from_action is copied only when non-null.
         * Channel, entry point and platform are set every time. evt_loc and evt_ref, when
         * non-empty, are written to both of their setter pairs.
         */
        protected Metadata buildMetadata(Bundle bundle, int requestKind) {
            Metadata metadata = new Metadata();
            metadata.setSe(bundle.getString("se"));

            if (bundle.getString("from_action") != null)
                metadata.setFrom_action(bundle.getString("from_action"));
            metadata.setChannel("mobile_profile");
            String sourceData = "" ;
            if (!TextUtils.isEmpty(sourceData) && requestKind == 100 ) {
                metadata.setSource(sourceData);
            } else if (!TextUtils.isEmpty(sourceData) && requestKind == 101) {
                metadata.setActionSource(sourceData);
            }
            // Entry point comes from the shared EntryPointProvider, not from the bundle.
            metadata.setEntryPoint(EntryPointProvider.INSTANCE.getDecodedValue());
            if (hasNonEmptyString("evt_loc", bundle)) {
                String evtLoc = bundle.getString("evt_loc");
                if (evtLoc != null && !evtLoc.equalsIgnoreCase("")) {
                    metadata.setEvtLoc(evtLoc);
                    metadata.setEventLoc(evtLoc);
                }
            }
            if (hasNonEmptyString("evt_ref", bundle)) {
                String evtRef = bundle.getString("evt_ref");
                if (evtRef != null && !evtRef.equalsIgnoreCase("")) {
                    metadata.setEvtRef(evtRef);
                    metadata.setEventReferrer(evtRef);
                }
            }
            metadata.setPlatform(AppConstants.OS);
            return metadata;
        }
    }

    /**
     * No-argument callback that the presenter supplies for each CTA button; the view holder runs
     * it on click through invokeAction, invokeAction2 or invokeAction3.
     */
    public interface InboxAction {
        void run();
    }

}
