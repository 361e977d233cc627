/*
 * Adapter for a RecyclerView that lists mini profiles page by page and lets the user open, connect
 * with or accept each one. For each row, onBindViewHolder wires a debounced tap that opens profile
 * detail, then calls bindProfile. bindProfile builds a MatchesItemPresenter from the profile, the
 * row's holder and the viewer's premium flag, and calls onRetry on it. The holder implements
 * ProfileActionListener, whose callbacks fill in the name, details, photo, premium badge and the
 * row's action state. Binding the last row asks pagingState for the next page unless the last page
 * is reached or a load is pending; addProfiles then appends the results and clears that pending
 * flag. Action buttons send connect or accept requests through ZalvaraNetworkManager and animate
 * the row to a sent or accepted label; premium viewers first get a message dialog.
 */
package com.zalvara.android.feature.matches;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.custom.ActionButtonView;
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet;
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.UserActionUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;

import app.tortenia.TorteNiaDialog;
import app.tortenia.RecentlyJoinedHelper;
import app.di5.EntryPointProvider;
import di.factories.TrackingParams;
import payment.launch.PaymentLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tracker.ProfileTracker;

public class SimilarProfileAdapter extends RecyclerView.Adapter<SimilarProfileAdapter.SimilarProfileViewHolder>{
    /**
     * Provides totalCount and currentPage to isLastPage, and loadSimilarProfiles(true) to fetch
     * the next page when the last row is bound.
     */
    private final SimilarProfileSheet pagingState;
    /**
     * Passed into the connect actions that showProfilePhoto builds for the secondary button.
     */
    private final PaymentLauncher actionCallback;
    /**
     * Shows the photo-request sheet that showPhotoRequest opens from the secondary button.
     */
    private final ProfileTracker dialogHelper;
    /**
     * The caller's list is stored by reference, not copied, so addProfiles and clearProfiles also
     * change the caller's list, and the list must be mutable.
     */
    private final List<MiniProfileData> profiles;
    /**
     * Set to true when the last row triggers a page load, and set back to false only inside
     * addProfiles' posted runnable, so only one page request is in flight at a time.
     */
    private boolean loadingMore;
    /**
     * Replaced on every bindProfile call from any holder, so it holds the presenter of the most
     * recently bound row, not one per row.
     */
    protected SimilarProfileCallback itemBinder;
    Activity activity ;
    /**
     * Provides the logged-in member login for request headers and the premium check that picks the
     * dialog path or the direct path.
     */
    PreferenceUtil preferenceUtil;

    /**
     * Only stores the references; nothing is loaded or bound until the RecyclerView asks for rows.
     */
    public SimilarProfileAdapter(List<MiniProfileData> profiles, Activity activity, PreferenceUtil preferenceUtil, SimilarProfileSheet simiSIMILAR_PROFILE_SHEET, PaymentLauncher paymentLaunch, ProfileTracker actionReportSheet) {
        this.profiles = profiles;
        this.activity = activity;
        this.preferenceUtil = preferenceUtil;
        this.pagingState = simiSIMILAR_PROFILE_SHEET;
        this.actionCallback = paymentLaunch;
        this.dialogHelper = actionReportSheet;
    }

    /**
     * Builds the member logins in adapter order, so index i matches row position i;
     * openProfileDetail relies on this when it passes selected_position with the list. Null logins
     * are added as they are.
     */
    private ArrayList<String> getMemberLogins() {
        ArrayList<String> memberLogins = new ArrayList<>(getItemCount());
        for (MiniProfileData miniProfileData : profiles) {
            memberLogins.add(miniProfileData.getMemberlogin());
        }
        return memberLogins;
    }

    private void showErrorResponse(@NonNull String status, @NonNull String messageSortCode, @Nullable MiniProfileData profileData, boolean shouldShowSnackBar) {
        ZalvaraUtils.handleErrorResponse(activity,status, messageSortCode, profileData, shouldShowSnackBar);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * insertStart is read before posting, while the list still has its old size. For example, with
     * 5 rows and 5 new profiles, rows 5 to 9 are reported as inserted. The list change and the
     * notify run together in a later message on the calling thread's looper, so they fall outside
     * any layout pass in progress. new Handler() needs a thread with a Looper.
     */
    public void addProfiles(List<MiniProfileData> newProfiles) {
        final int insertStart = getItemCount();
        new Handler().post(new Runnable() {
            public void run() {
                profiles.addAll(newProfiles);
                notifyItemRangeInserted(insertStart, newProfiles.size());
                // Reopens the pagination trigger, so binding the new last row can request the
                // following page.
                loadingMore = false;
            }
        });

    }

    /**
     * Runs at once rather than posted, and notifyDataSetChanged rebinds every visible row, so
     * click listeners get fresh positions.
     */
    public void clearProfiles() {
        profiles.clear();
        notifyDataSetChanged();
    }
    /**
     * Rows are recycled, so each state callback sets the visibility of every action view it
     * touches, to undo the state a previous profile left behind.
     */
    public class SimilarProfileViewHolder extends RecyclerView.ViewHolder implements ProfileActionListener{


        /**
         * Shown only by onProfileShortlisted, together with the secondary button; every other
         * full-state callback except onProfileHidden and onProfileLiked hides it.
         */
        private final View recentlyJoinedBadge;
        public TextView nameView, detailsView, actionTakenView;
        RelativeLayout parentLayout;
        LinearLayout actionTakenLayout;
        ImageView thumbnailView,tickView, premiumBadge;
        private final ActionButtonView primaryActionButton;
        private final ActionButtonView secondaryActionButton;



        /**
         * Looks up all child views once per holder, so later binds only change their content.
         */
        public SimilarProfileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.SimilarProfileAdapter_tv_name);
            thumbnailView = itemView.findViewById(R.id.SimilarAdapter_thumbnail);
            detailsView = itemView.findViewById(R.id.SimilarAdapter__tv_physical_caste_city_country_detail);
            actionTakenView = itemView.findViewById(R.id.SimilarAdapter_tv_action_taken);
            primaryActionButton = itemView.findViewById(R.id.SimilarAdapter_action);
            parentLayout = itemView.findViewById(R.id.rl_similar_profile_parent);
            actionTakenLayout = itemView.findViewById(R.id.SimilarAdapter_ll_action_taken);
            premiumBadge = itemView.findViewById(R.id.SimilarAdapter__img_premium);
            tickView = itemView.findViewById(R.id.SimilarAdapter_img_tick);
            secondaryActionButton= itemView.findViewById(R.id.SimilarAdapter_action2);

            recentlyJoinedBadge = itemView.findViewById(R.id.iv_recently_joined_badge);

        }


        /**
         * Clears the old drawable so a recycled row never shows the previous member's photo while
         * the new one loads. The gender check is case-insensitive on a literal, so a null or
         * unknown gender falls to the male placeholder.
         */
        @Override
        public void onPairSelected(String memberGender, String profileImage_url) {
            thumbnailView.setImageDrawable(null);
            if("Female".equalsIgnoreCase(memberGender)) {
                thumbnailView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                // onSuccess needs no work because Picasso has already set the bitmap; onError puts
                // the gender placeholder back so the circle never stays empty after a failed load.
                Picasso.with(activity).load(profileImage_url).transform(new CircleCropTransformation(200,1)).into(thumbnailView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        thumbnailView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                    }
                });

            }
            else{
                thumbnailView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                Picasso.with(activity).load(profileImage_url).transform(new CircleCropTransformation(200,1)).into(thumbnailView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        thumbnailView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                    }
                });
            }
        }

        @Override
        public void onUrlOpened(String memberGender) {

            thumbnailView.setImageDrawable(null);

            if("Female".equalsIgnoreCase(memberGender)) {
                thumbnailView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            }
            else {
                thumbnailView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            }

        }


        @Override
        public void onTagSelected(String memberName) {
            nameView.setText(memberName);
        }

        @Override
        public void onTextCopied(String profileDetailText) {
            detailsView.setText(profileDetailText);
        }

        @Override
        public void onProfileBlocked(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.VISIBLE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.GONE);
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
            primaryActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(AppConstants.isPremium(preferenceUtil)){
                        showPremiumAcceptDialog(profileData,"similar_profile");
                    }
                    else {
                        sendConnectUpdate(profileData,"",false, "similar_profile");
                        animateAcceptedState(profileData);
                        persistContactStatus(profileData,"member_accepted");
                    }
                }
            });
        }

        /**
         * Chains three fades over parentLayout. When the first transition ends, the primary button
         * is hidden under a second fade. When that one ends, a 10 ms post shows the tick and the
         * Invitation Accepted label under a third fade. Each fade only animates view changes made
         * after its beginDelayedTransition call, so the view changes must stay after each begin
         * call.
         */
        public void animateAcceptedState(final MiniProfileData profileData) {
            TransitionSet transition = new TransitionSet()
                    .addTransition(new Fade())
                    .setInterpolator(new LinearInterpolator());
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    primaryActionButton.setVisibility(View.GONE);
                    TransitionSet fadeTransition = new TransitionSet()
                            .addTransition(new Fade())
                            .setInterpolator(new LinearInterpolator());
                    fadeTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            // The final reveal is posted to run after a 10 ms delay instead of
                            // inside the end callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TransitionSet transition = new TransitionSet()
                                            .addTransition(new Fade())
                                            .setInterpolator(new LinearInterpolator());
                                    TransitionManager.beginDelayedTransition(parentLayout, transition);
                                    tickView.setVisibility(View.VISIBLE);
                                    actionTakenLayout.setVisibility(View.VISIBLE);
                                    actionTakenView.setText("Invitation\nAccepted");
                                }
                            },10);

                        }

                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {

                        }
                    });
                    TransitionManager.beginDelayedTransition(parentLayout, fadeTransition);
                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {

                }
            });
            TransitionManager.beginDelayedTransition(parentLayout, transition);
        }

        /**
         * Sends the accept as an update request. The headers carry type connect, the target's
         * login and the viewer's login read from preferences. All three response callbacks are
         * empty, so neither success, server error nor network failure changes the row, which
         * already shows accepted.
         */
        public void sendConnectUpdate(MiniProfileData profileData, String acceptMsgText, boolean b, String panelSource) {
            String editMemberLogin = preferenceUtil.getPreference("logger_memberlogin");

            HashMap<String, String> header = new HashMap<String, String>();

            header.put("type", "connect");
            header.put("to", profileData.getMemberlogin());
            header.put("from", editMemberLogin);

            UpdateRequestRawReqestModel updateRequestReqModel = buildUpdateRequest(profileData, acceptMsgText, b, "accepted", panelSource);

            new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<Void>() {
                @Override
                public void onSuccessResponse(Void data) {

                }

                @Override
                public void onFailureResponse(SOARecommendationModel.Error error) {

                }

                @Override
                public void onApiFailed(Throwable throwable) {

                }
            }).updateRequest(header, updateRequestReqModel);
        }

        /**
         * The message is attached only when msg is non-empty, so the empty text sent on the direct
         * accept path produces no message object. The metadata uses source type 100, which
         * buildMetadata maps to source searchresult.
         */
        protected UpdateRequestRawReqestModel buildUpdateRequest(MiniProfileData profileData, String msg, boolean isDraft, String action, String panelSource){
            UpdateRequestRawReqestModel updateRequestReqModel = new UpdateRequestRawReqestModel();
            UpdateReqDataModel updateDataModel = new UpdateReqDataModel();

            updateDataModel.setAction(action);
            updateDataModel.setDraft(isDraft);
            updateRequestReqModel.setData(updateDataModel);

            Metadata metadata = buildMetadata(profileData, 100, null, panelSource);
            updateRequestReqModel.setMetadata(metadata);
            if (!TextUtils.isEmpty(msg)) {
                com.zalvara.android.data.network.models.UpdateRequestReqModel.Message message = new com.zalvara.android.data.network.models.UpdateRequestReqModel.Message();
                message.setPersonalizedMessage(msg);
                updateRequestReqModel.setMessage(message);
            }
            return updateRequestReqModel;
        }
        /**
         * Unlike buildUpdateRequest, this attaches a message whenever msg is non-null, so the
         * empty string from the direct connect path still sends a message with empty text. From
         * and to come from the viewer's stored login and the profile's login.
         */
        protected SaveRequestRawReqestModel buildSaveRequest(MiniProfileData profileData, String msg, boolean isDraft, String type, String panelSource) {
            String editMemberLogin = preferenceUtil.getPreference("logger_memberlogin");


            SaveRequestRawReqestModel saveRequestReqModel = new SaveRequestRawReqestModel();
            SaveReqDataModel saveReqDataModel = new SaveReqDataModel();

            saveReqDataModel.setType(type);
            saveReqDataModel.setFrom(editMemberLogin);
            saveReqDataModel.setTo(profileData.getMemberlogin());
            saveReqDataModel.setDraft(isDraft);
            if (msg != null) {
                Message message = new Message();
                message.setPersonalizedMessage(msg);
                saveRequestReqModel.setMessage(message);
            }

            saveRequestReqModel.setData(saveReqDataModel);
            Metadata metadata = buildMetadata(profileData, 100, null, panelSource);
            saveRequestReqModel.setMetadata(metadata);

            return saveRequestReqModel;
        }

        /**
         * Copies the profile's se value. from_action is set only when non-empty; every caller here
         * passes null. sourceType 100 sets source and 101 sets actionSource, both to searchresult,
         * and any other value sets neither. The same panelSource fills all four event location and
         * referrer fields. For example, 100 with similar_profile gives source searchresult and
         * similar_profile in each event field.
         */
        protected Metadata buildMetadata(MiniProfileData profileData, int sourceType, String fromAction, String panelSource) {
            Metadata metadata = new Metadata();
            metadata.setSe(profileData.getSe());
            if (!TextUtils.isEmpty(fromAction)) {
                metadata.setFrom_action(fromAction);
            }
            metadata.setChannel("mobile_profile");
            if(!TextUtils.isEmpty("searchresult")) {
                switch (sourceType) {
                    case 100:
                        metadata.setSource("searchresult");
                        break;
                    case 101:
                        metadata.setActionSource("searchresult");
                        break;
                }
            }
            metadata.setEntryPoint(EntryPointProvider.INSTANCE.getDecodedValue());
            metadata.setEvtLoc(panelSource);
            metadata.setEventLoc(panelSource);
            metadata.setEventReferrer(panelSource);
            metadata.setEvtRef(panelSource);
            metadata.setPlatform(AppConstants.OS);

            return metadata;
        }
        /**
         * Sends a new connect request. The sent animation has already started, so on a server
         * error the row goes back to its connect button through onProfileClicked. The contacts
         * status set by the caller stays as it is. A network failure (onApiFailed) does nothing,
         * so the row keeps showing Invitation Sent.
         */
        public void saveConnectRequest(MiniProfileData profileData, String acceptMsgText, boolean b, String panelSource) {
            String editMemberLogin = preferenceUtil.getPreference("logger_memberlogin");

            HashMap<String, String> header = new HashMap<String, String>();

            header.put("type", "connect");
            header.put("to", profileData.getMemberlogin());
            header.put("from", editMemberLogin);

            SaveRequestRawReqestModel saveRequestReqModel = buildSaveRequest(profileData, acceptMsgText, b, "connect", panelSource);

            new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<Void>() {
                @Override
                public void onSuccessResponse(Void data) {

                }

                @Override
                public void onFailureResponse(SOARecommendationModel.Error error) {
                    onProfileClicked(profileData);
                    if(error != null) {
                        // The free connect limit opens the paywall sheet instead of the general
                        // error handler. Any other short code is shown through showErrorResponse
                        // with a snackbar and no profile.
                        if("request_connect_ai_limit_exceeded_free".equals(error.getMessageShortcode())) {
                            PaywallingBottomSheet paywallingBottomSheet = new PaywallingBottomSheet();
                            // Falls back to 0 when the flags or the time-left value are missing,
                            // which also keeps a null Long from being unboxed.
                            long paywallTimerLeft = error.getFlags() != null && error.getFlags().getPaywall_time_left() != null ? error.getFlags().getPaywall_time_left() : 0;
                            paywallingBottomSheet.setPaywallTimeLeft(paywallTimerLeft);
                            paywallingBottomSheet.setReferralModel(new PaymentReferralModel("similar_profile","similar_profile","","view-plans"));
                            ((AppCompatActivity)activity)
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(paywallingBottomSheet, PaywallingBottomSheet.class.getSimpleName())
                                    .commitAllowingStateLoss();
                        }else {
                            showErrorResponse(error.getStatus(), error.getMessageShortcode(), null, true);
                        }
                    }
                }

                @Override
                public void onApiFailed(Throwable throwable) {

                }
            }).saveRequestConnect(saveRequestReqModel);
        }
        @Override
        public void onProfileClicked(MiniProfileData profileData) {
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
            primaryActionButton.setVisibility(View.VISIBLE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.GONE);
            primaryActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(AppConstants.isPremium(preferenceUtil)){
                        showPremiumEoiDialog(profileData,"similar_profile");
                    }
                    else {
                        UserActionUtils.updateCtaNewActionStateToDb(profileData);
                        animateSentState(profileData);
                        saveConnectRequest(profileData,"",false, "similar_profile");
                        profileData.setContacts_status("member_contacted_today");
                    }

                }
            });
        }

        /**
         * Same three-stage chain as animateAcceptedState. The last stage fades the label in with
         * the fadein view animation rather than a transition, and sets Invitation Sent.
         */
        public void animateSentState(final MiniProfileData profileData) {
            TransitionSet transition = new TransitionSet()
                    .addTransition(new Fade())
                    .setInterpolator(new LinearInterpolator());
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    primaryActionButton.setVisibility(View.GONE);
                    TransitionSet fadeTransition = new TransitionSet()
                            .addTransition(new Fade())
                            .setInterpolator(new LinearInterpolator());
                    fadeTransition.addListener(new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                                    actionTakenView.startAnimation(animation);
                                    tickView.setVisibility(View.VISIBLE);
                                    actionTakenLayout.setVisibility(View.VISIBLE);
                                    actionTakenView.setText("Invitation\nSent");
                                }
                            },10);

                        }

                        @Override
                        public void onTransitionCancel(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionPause(@NonNull Transition transition) {

                        }

                        @Override
                        public void onTransitionResume(@NonNull Transition transition) {

                        }
                    });
                    TransitionManager.beginDelayedTransition(parentLayout, fadeTransition);
                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {

                }
            });
            TransitionManager.beginDelayedTransition(parentLayout, transition);
        }

        /**
         * Requires connectivity; without it only a toast is shown. The hint comes from the
         * accept_interest preference, with null turned into an empty string. On submit, a non-null
         * text marked as draft is saved as the new accept message preference, and then the update
         * is sent. This path does not animate the row or record member_accepted.
         */
        public void showPremiumAcceptDialog(MiniProfileData profileData, String panelSource) {
            ZalvaraUtils.gaTracker(activity, "Premium Accept");
            String editAcceptMsgHint = preferenceUtil.getPreference("accept_interest");
            if (editAcceptMsgHint == null) {
                editAcceptMsgHint = "";
            }
            if (ZalvaraUtils.checkInternetAvailable(activity)) {
                ZalvaraUtils.enableKeyboardForEditableDialog(DialogUtils.createInputTextDialog(activity, "Write a Message", editAcceptMsgHint, activity.getString(R.string.dialog_btn_send),
                        new DialogUtils.InputTextDialogCallback() {
                            @Override
                            public void onSubmit(String text, boolean isDraft) {

                                if (text != null && isDraft)
                                    ZalvaraUtils.updateAcceptMsgPreference(activity, text);

                                sendConnectUpdate(profileData,text,isDraft,panelSource);
                            }
                        }, activity.getString(R.string.dialog_btn_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }, 2).show());

            }
            else{
                Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show();
            }
        }
        /**
         * The click sound is created before the connectivity check. It plays on submit and is
         * released on cancel. Submit runs the same steps as the direct connect path in
         * onProfileClicked, with the typed text, and saves a draft text as the new express
         * interest preference.
         */
        public void showPremiumEoiDialog(MiniProfileData profileData, String panelSource) {
            ZalvaraUtils.gaTracker(activity, "Premium EOI");
            String editEoiMsgHint = preferenceUtil.getPreference("express_interest");
            if (editEoiMsgHint == null) {
                editEoiMsgHint = "";
            }
            SoundUtils mp = new SoundUtils(activity, R.raw.connect_button_sound);

            if (ZalvaraUtils.checkInternetAvailable(activity)) {
                ZalvaraUtils.enableKeyboardForEditableDialog(DialogUtils.createInputTextDialog(activity, "Write a Message", editEoiMsgHint, activity.getString(R.string.dialog_btn_send),
                        new DialogUtils.InputTextDialogCallback() {
                            @Override
                            public void onSubmit(String text, boolean isDraft) {

                                mp.playSound();
                                if (text != null && isDraft)
                                    ZalvaraUtils.updateEOIMsgPreference(activity, text);
                                UserActionUtils.updateCtaNewActionStateToDb(profileData);
                                animateSentState(profileData);
                                saveConnectRequest(profileData,text,isDraft,panelSource);
                                profileData.setContacts_status("member_contacted_today");
                            }
                        }, activity.getString(R.string.dialog_btn_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mp.release();
                                dialog.dismiss();
                            }
                        }, 1).show());

            }
            else{
                Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The in-memory status changes first, so the row model is updated even if the database
         * step throws. Only the first row matching MEMBERLOGIN gets the new status, although the
         * whole result list is written back. No match means no write, and any exception is printed
         * and swallowed.
         */
        private void persistContactStatus(MiniProfileData profileData, String newState) {
            profileData.setContacts_status(newState);

            //save in DB
            try {
                DatabaseManager manager = DatabaseManager.getInstance();
                AbstractDao<MiniProfileData, String> miniProfileDataDao = new MiniProfileDataDao(manager.getDB(), MiniProfileDataDao.class);
                List<MiniProfileData> miniProfileDatas = miniProfileDataDao.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", profileData.getMemberlogin()));
                if (miniProfileDatas.size() > 0) {
                    miniProfileDatas.get(0).setContacts_status(newState);
                    miniProfileDataDao.insertInTx(miniProfileDatas, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onProfileViewed(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setTextColor(activity.getResources().getColor(R.color.errorColor));
            actionTakenView.setText("Member\nhas hidden\n"+ PreferenceManager.getHisHerPartner(activity)+" profile");
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);

        }

        @Override
        public void onProfileIgnored(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setText("Declined\nMember");
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
        }

        @Override
        public void onProfileShortlisted(final MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.GONE);
            // The secondary button and the recently-joined badge are shown together. Tapping the
            // button opens TorteNiaDialog with connect actions tracked under similar_profile.
            secondaryActionButton.setVisibility(View.VISIBLE);
            recentlyJoinedBadge.setVisibility(View.VISIBLE);
            secondaryActionButton.setOnClickListener(v -> showProfilePhoto(profileData, v));

        }

        /**
         * Passes the blurred picture value, the gender enum from the profile's gender string, and
         * connect actions that carry the member login, both trackers, similar_profile tracking
         * parameters and the payment launcher.
         */
        private void showProfilePhoto(MiniProfileData profileData, View v) {
            TorteNiaDialog.show(
                    activity,
                    profileData.getDisc_profile_pic(),
                    GenderEnum.Companion.getEnum(profileData.getGender()),
                    RecentlyJoinedHelper.createConnectActionsForTrueView(activity, profileData.getMemberlogin(), new TrueViewTracking(AppPreferenceHelper.getInstance(activity)), new SnowPlowBatchTracker(AppPreferenceHelper.getInstance(activity)), new TrackingParams("similar_profile", "similar_profile", "", "", "", "", null, null), actionCallback));
        }

        @Override
        public void onProfileDeclined(MiniProfileData profileData) {
            premiumBadge.setVisibility(View.GONE);
            if (profileData.getMembership() != null) {
                switch (profileData.getMembership()) {
                    case "vip":
                    case "select":
                    case "plus":
                    case "premium":
                        premiumBadge.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onProfileMessaged(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setText("Blocked\nMember");
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
        }

        @Override
        public void onProfileReported(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setTextColor(activity.getResources().getColor(R.color.errorColor));
            actionTakenView.setText("Member\nhas deleted\n"+ PreferenceManager.getHisHerPartner(activity)+" profile");
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
        }

        @Override
        public void onProfileConnected(MiniProfileData profileData) {
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.VISIBLE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setText("Invitation\nSent");
        }

        @Override
        public void onProfileOpened(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.VISIBLE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setText("Invitation\nAccepted");
            secondaryActionButton.setVisibility(View.GONE);
            recentlyJoinedBadge.setVisibility(View.GONE);
        }

        @Override
        public void onProfileHidden(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.VISIBLE);
            actionTakenView.setText("Ignored\nMember");
        }

        @Override
        public void onProfileLiked(MiniProfileData profileData) {
            primaryActionButton.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            actionTakenLayout.setVisibility(View.GONE);
            secondaryActionButton.setVisibility(View.VISIBLE);
            secondaryActionButton.setOnClickListener(v -> showPhotoRequest(profileData, v));
        }

        /**
         * The cast requires an AppCompatActivity, because the sheet is shown through its support
         * fragment manager.
         */
        private void showPhotoRequest(MiniProfileData profileData, View v) {
            dialogHelper.show(profileData.getDisc_profile_pic(),
              profileData.getDisplay_name(), ((AppCompatActivity)activity).getSupportFragmentManager(), null);
        }

        /**
         * Builds a fresh presenter on every bind. The premium flag is true only when the stored
         * premium status is exactly the string true. onRetry is then called on that presenter.
         */
        public void bindProfile(final int position, final MiniProfileData profileData) {
            itemBinder = new MatchesItemPresenter(profileData, this, "true".equals(AppPreferenceHelper.getInstance(activity).getMemberInfo().getPremiumStatus()));
            itemBinder.onRetry();
        }
    }
    /**
     * Starts profile detail for the row's member. It passes the full login list with
     * selected_position, so the detail screen can move between profiles; for row 3, profile_id and
     * profiles[3] are the same login. Request code 2022 is what the activity's onActivityResult
     * receives.
     */
    public void openProfileDetail(int position) {
        ServerDataState serverDataState = new ServerDataState();
        serverDataState.source = AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal();
        serverDataState.position = position;
        serverDataState.type = AppConstants.PROFILE_DATA_TYPE.PROFILE.toString();
        serverDataState.dbType = 10;


        Intent intent = null;
        intent = new Intent(activity, ProfileDetailActivity3.class);
        Bundle bundle = new Bundle();

        bundle.putString("profile_type", ProfileTypeConstants.def.toString());
        bundle.putString("profile_id", profiles.get(position).getMemberlogin());
        bundle.putInt("selected_position", serverDataState.position);

        bundle.putStringArrayList("profiles", getMemberLogins());

        bundle.putString("evt_ref", "similar_profile");
        bundle.putBoolean("isFromSimilarProfile",true);
        bundle.putBoolean("static",true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,2022);
    }
    /**
     * One timestamp shared by all rows, so the 1 second guard blocks a tap on any row. For
     * example, taps on row 0 at 5000 ms and row 2 at 5600 ms open only row 0.
     */
    private long mLastClickTime = 0;
    @Override
    public void onBindViewHolder(final SimilarProfileViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MiniProfileData profileItem = profiles.get(position);
        // Pagination runs only when the last row is bound, more pages remain and no load is
        // pending. loadingMore is set right after the call, so a quick rebind of the same row does
        // not fire it again.
        if ((position == getItemCount() - 1) && !isLastPage() && !loadingMore) {
            pagingState.loadSimilarProfiles(true);
            loadingMore = true;
        }
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openProfileDetail(position);
            }
        });




        holder.bindProfile(position, profileItem);
    }
    /**
     * Assumes 5 profiles per page. For example, totalCount 12 gives ceil(2.4) = 3 pages, so
     * currentPage 3 or more is the last page. totalCount 0 gives 0 pages, so any non-negative
     * currentPage counts as the last page.
     */
    public boolean isLastPage() {
        int totalPageCount = (int) Math.ceil(((float) pagingState.totalCount) / 5);
        return pagingState.currentPage >= (totalPageCount);
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
     */
    @Override
    public SimilarProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.similar_profile_item, parent, false);

        return new SimilarProfileViewHolder(view);
    }



}
