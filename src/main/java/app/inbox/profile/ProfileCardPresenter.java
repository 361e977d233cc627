/*
 * Presents one inbox profile card. refresh copies fields of a MiniProfileData into a
 * ProfileActionView, then picks buttons, menus or notices from the card's category and a
 * call-to-action case number. Buttons come from paired helpers that choose the primary or plain
 * view slot by a type code. Most tap callbacks pass the profile, the member login from
 * InboxPresenter and the card position to one InboxPresenter method. Profile, view, handler and
 * position are fixed at construction, and the category is also written into the profile there.
 */
package app.inbox.profile;

import android.text.TextUtils;

import app.connections.InboxPresenter;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.List;
import java.util.Map;

public class ProfileCardPresenter implements ProfileCardContract {

    /**
     * Shared with the caller. The constructor writes the category into it, and clearHighlight
     * resets its highlight flag.
     */
    private final MiniProfileData profile;
    /**
     * Passed unchanged to every handler method that takes a position.
     */
    private final int position;
    private final ProfileActionView actionView;
    private final InboxPresenter actionHandler;
    /**
     * Selects the branch in updateActionState and gates showHiddenMessage. It is the receiver of
     * equalsIgnoreCase there, so it must be non-null once refresh runs.
     */
    private String category;
    /**
     * Type codes for the button helpers. primaryAction selects the primary slot; any other value,
     * secondaryAction here, selects the plain slot.
     */
    private final int primaryAction = 1;
    private final int secondaryAction = 2;

    ProfileCardPresenter(
        int position,
        InboxPresenter actionHandler,
        MiniProfileData profile,
        ProfileActionView actionView,
        String category
    ) {
        this.position = position;
        this.profile = profile;
        this.actionView = actionView;
        this.actionHandler = actionHandler;
        this.category = category;
        // Writes into the profile at once, so profile must be non-null.
        this.profile.setCategory(category);
    }

    /**
     * Action id 8. Both slots end in onProfileRemoved; only the view slot and the callback name
     * differ.
     */
    private void addViewContactButton(int type, boolean saved) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_view_contact_inbox_premium_hover,
                8,
                this::premiumCallToAction
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_view_contact_inbox_premium_hover,
                8,
                this::premiumCallToActionRetry
            );
        }
    }

    /**
     * One-shot highlight. The flag is cleared after the first refresh that sees it, so later
     * refreshes of the same profile object do not highlight it again.
     */
    private void clearHighlight(final MiniProfileData miniProfileData) {
        if (miniProfileData.isShowIfHighlighted()) {
            actionView.highlightProfile();
            miniProfileData.setShowIfHighlighted(false);
        }
    }

    /**
     * Reads the top-level contact status only. showContactMessage reads the one nested under
     * getMessage.
     */
    private void showContactStatus(final MiniProfileData miniProfileData) {
        if (miniProfileData.getContactstatus_message() != null) {
            actionView.setContactStatus(miniProfileData.getContactstatus_message());
        }
    }

    /**
     * Primary callback for action id 1. sendInterestRetry and sendInterestAction make the same
     * onShortlisted call.
     */
    private void sendInterest() {
        actionHandler.onShortlisted(profile, actionHandler.getMemberLogin2(), position);
    }

    private void addWriteMessageButton(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_write_message_inbox_premium_hover,
                9,
                this::writeMessage
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_write_message_inbox_premium_hover,
                9,
                this::writeMessageRetry
            );
        }
    }

    private void sendInterestRetry() {
        actionHandler.onShortlisted(profile, actionHandler.getMemberLogin2(), position);
    }

    private void sendInterestAction() {
        actionHandler.onShortlisted(profile, actionHandler.getMemberLogin2(), position);
    }

    /**
     * Both action id 4 callbacks call onDeclined.
     */
    private void declineInterest() {
        actionHandler.onDeclined(profile, actionHandler.getMemberLogin2(), position);
    }

    private void declineInterestRetry() {
        actionHandler.onDeclined(profile, actionHandler.getMemberLogin2(), position);
    }

    /**
     * Both action id 7 callbacks call onBlocked.
     */
    private void sendInterestDirect() {
        actionHandler.onBlocked(profile, actionHandler.getMemberLogin2(), position);
    }

    private void sendInterestDirectRetry() {
        actionHandler.onBlocked(profile, actionHandler.getMemberLogin2(), position);
    }

    /**
     * Both action id 2 callbacks call onConnectRequested.
     */
    private void declineInterestDirect() {
        actionHandler.onConnectRequested(profile, actionHandler.getMemberLogin2(), position);
    }

    private void declineInterestDirectRetry() {
        actionHandler.onConnectRequested(profile, actionHandler.getMemberLogin2(), position);
    }

    /**
     * Both action id 6 callbacks, used only for hidden profiles, call onViewed.
     */
    private void declineInterestOther() {
        actionHandler.onViewed(profile, actionHandler.getMemberLogin2(), position);
    }

    private void declineInterestOtherRetry() {
        actionHandler.onViewed(profile, actionHandler.getMemberLogin2(), position);
    }

    /**
     * Action id 11 callbacks ask the handler to show its empty state and pass it no profile.
     */
    private void requestPhoneNumber() {
        actionHandler.showEmptyState();
    }

    private void requestPhoneNumberRetry() {
        actionHandler.showEmptyState();
    }

    /**
     * Action id 10 callbacks only ask the handler to refresh its list.
     */
    private void requestPhotoAction() {
        actionHandler.refreshList();
    }

    private void requestPhotoRetry() {
        actionHandler.refreshList();
    }

    /**
     * A can_send_reminder of "N" in any case shows the message-sent notice instead of calling
     * onAccepted. The value must be non-null because it is the receiver of equalsIgnoreCase.
     */
    private void sendReminder() {
        if (getProfile().getCan_send_reminder().equalsIgnoreCase("N")) {
            actionView.showWriteMessageSent();
        } else {
            actionHandler.onAccepted(profile, actionHandler.getMemberLogin2(), position);
        }
    }

    /**
     * The plain-slot variant checks one more thing first. Profiles blocked for recently joined
     * members open the blocked dialog with photo, login and gender enum, and the handler is not
     * called.
     */
    private void sendReminderRetry() {
        if (profile.isBlockConnectForRecentlyJoined()) {
            actionView.showBlockedDialog(
                profile.getPhotograph_small_img_path(),
                profile.getMemberlogin(),
                GenderEnum.Companion.getEnum(profile.getGender())
            );
        } else if (profile.getCan_send_reminder().equalsIgnoreCase("N")) {
            actionView.showWriteMessageSent();
        } else {
            actionHandler.onAccepted(profile, actionHandler.getMemberLogin2(), position);
        }
    }

    /**
     * Action id 8 callbacks call onProfileRemoved with only the profile and position.
     */
    private void premiumCallToAction() {
        actionHandler.onProfileRemoved(profile, position);
    }

    private void premiumCallToActionRetry() {
        actionHandler.onProfileRemoved(profile, position);
    }

    /**
     * Both action id 9 callbacks pass the same fixed key to onIgnored instead of the member login
     * and position.
     */
    private void writeMessage() {
        actionHandler.onIgnored(profile, "app_premiumcta_writemessage");
    }

    private void writeMessageRetry() {
        actionHandler.onIgnored(profile, "app_premiumcta_writemessage");
    }

    private void updateProfileStatus(final MiniProfileData miniProfileData) {
        actionView.setHeaderData(miniProfileData);
    }

    /**
     * Action id 1 buttons. The plain-slot tap runs sendInterestRetry.
     */
    private void addSendInterestButton(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_send_interest_inbox_hover,
                1,
                this::sendInterest
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_send_interest_inbox_hover,
                1,
                this::sendInterestRetry
            );
        }
    }

    /**
     * The only caller of the view's Alt slot, used by call-to-action case 7.
     */
    private void addSendInterestPremium() {
        actionView.addActionButtonAlt(
            R.drawable.selector_send_interest_inbox_hover,
            1,
            this::sendInterestAction
        );
    }

    /**
     * Maps RelationshipState's case number to a button set. For example, case 3 hides the loader,
     * enables actions, adds send-interest (id 1) in the plain slot and id 2 in the primary slot.
     * Any number outside 1 to 11 changes nothing on the view.
     */
    private void handleCallToAction(final MiniProfileData mProfile) {
        int caseCall = RelationshipState.getCallToActionCase(mProfile);
        switch (caseCall) {
            case 1:
                actionView.showDeclineButton();
                break;
            case 2:
                actionView.setActionsEnabled(false);
                addSendInterestButtonAlt(secondaryAction);
                break;
            case 3:
                hideLoadingState();
                actionView.setActionsEnabled(true);
                addSendInterestButton(secondaryAction);
                addDeclineButtonB(primaryAction);
                break;
            // Signature profiles get a reminder button (id 3, plain) and a decline button (id 4,
            // primary). Other profiles get the menu instead.
            case 4:
                if (mProfile.isSignatureProfile()) {
                    actionView.setActionsEnabled(true);
                    addSendReminderButton(secondaryAction);
                    addDeclineInterestButton(primaryAction);
                } else {
                    showActionMap(caseCall);
                }
                break;
            // Premium users and signature profiles both get view contact (id 8, primary) and write
            // message (id 9, plain). Everyone else goes to showActionMap, which returns early for
            // premium users. So the menu appears only for non-premium viewers of non-signature
            // profiles.
            case 5:
            case 6:
                actionView.setActionsEnabled(true);
                hideLoadingState();
                if (actionView.isPremiumUser()) {
                    addViewContactButton(primaryAction, false);
                    addWriteMessageButton(secondaryAction);
                } else if (mProfile.isSignatureProfile()) {
                    addViewContactButton(primaryAction, false);
                    addWriteMessageButton(secondaryAction);
                } else {
                    showActionMap(caseCall);
                }
                break;
            // Adds the Alt send-interest button, then asks the view for its premium offer.
            case 7:
                actionView.setActionsEnabled(false);
                addSendInterestPremium();
                showPremiumOffer();
                break;
            case 8:
                actionView.setActionsEnabled(false);
                // showPremiumDialog ends in the view's showInterestSent.
                showPremiumDialog();
                addSendInterestButtonAlt(secondaryAction);
                break;
            case 9:
                actionView.setActionsEnabled(false);
                // Cases 9 and 10 differ only here. Case 9 hides the relationship status; case 10,
                // through showRelationshipStatus, shows the photo request prompt.
                hideRelationshipStatus();
                break;
            case 10:
                actionView.setActionsEnabled(false);
                showRelationshipStatus();
                break;
            case 11:
                actionView.setActionsEnabled(false);
                actionView.setActionsEnabled(false);
                addDeclineInterestButton(secondaryAction);
                break;
        }
    }

    /**
     * Null or empty leaves the timestamp untouched. A non-empty value must be a whole number, or
     * Long.parseLong throws NumberFormatException before DateUtil formats it.
     */
    private void showActionDate(final MiniProfileData miniProfileData) {
        if (!TextUtils.isEmpty(miniProfileData.getUnified_actiondate_ts())) {
            actionView.setTimestampText(DateUtil.getFormatedUnixTimeStamp(
                Long.parseLong(miniProfileData.getUnified_actiondate_ts())
            ));
        }
    }

    /**
     * Action id 4 buttons, ending in onDeclined.
     */
    private void addDeclineInterestButton(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_decline_interest_inbox_hover,
                4,
                this::declineInterest
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_decline_interest_inbox_hover,
                4,
                this::declineInterestRetry
            );
        }
    }

    /**
     * Action id 7 buttons, ending in onBlocked.
     */
    private void addSendInterestButtonAlt(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_send_interest_inbox_hover,
                7,
                this::sendInterestDirect
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_send_interest_inbox_hover,
                7,
                this::sendInterestDirectRetry
            );
        }
    }

    /**
     * Action id 2 buttons, ending in onConnectRequested.
     */
    private void addDeclineButtonB(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_decline_interest_inbox_hover,
                2,
                this::declineInterestDirect
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_decline_interest_inbox_hover,
                2,
                this::declineInterestDirectRetry
            );
        }
    }

    /**
     * Action id 6 buttons, ending in onViewed; only the hidden-profile branch adds them.
     */
    private void addDeclineButtonC(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_decline_interest_inbox_hover,
                6,
                this::declineInterestOther
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_decline_interest_inbox_hover,
                6,
                this::declineInterestOtherRetry
            );
        }
    }

    private void showOccupation(final MiniProfileData miniProfileData) {
        StringBuilder stringBuilder = new StringBuilder();
        // The literal string "null" in any case counts as missing, so setOccupationText is not
        // called.
        if (!TextUtils.isEmpty(miniProfileData.getOccupation()) &&
            !"null".equalsIgnoreCase(miniProfileData.getOccupation())) {
            stringBuilder.append(miniProfileData.getOccupation());
        }
        if (stringBuilder.length() > 0) {
            actionView.setOccupationText(stringBuilder.toString());
        }
    }

    private void hideLoadingState() {
        actionView.hideLoadingState();
    }

    /**
     * Uses the status nested in getMessage, rewritten by ZalvaraUtils.updateErrorMsg. The
     * highlight flag depends on the rewritten length: 76 characters passes true, 75 passes false.
     */
    private void showContactMessage(final MiniProfileData mProfile) {
        if (mProfile.getMessage() != null) {
            final String msg = mProfile.getMessage().getContactstatus_message();
            if (!TextUtils.isEmpty(msg)) {
                final String updatedMessage = ZalvaraUtils.updateErrorMsg(msg, mProfile);
                actionView.setStatusText(updatedMessage, updatedMessage.length() > 75);
            }
        }
    }

    /**
     * The comma goes in only when both parts exist. For example, residence "Pune" with empty
     * education gives "Pune". If both are empty, the view is not updated.
     */
    private void showResidenceEducation(final MiniProfileData miniProfileData) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(miniProfileData.getCurrentresidence())) {
            stringBuilder.append(miniProfileData.getCurrentresidence());
        }
        if (!TextUtils.isEmpty(miniProfileData.getEducation())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(miniProfileData.getEducation());
        }
        if (stringBuilder.length() > 0) {
            actionView.setLocationText(stringBuilder.toString());
        }
    }

    private void showPremiumDialog() {
        actionView.showInterestSent();
    }

    private void showPremiumOffer() {
        actionView.showPremiumOffer();
    }

    /**
     * Action id 11, used for "contact" requests on pending cards.
     */
    private void addPhoneRequestButton(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_phone_request_hover,
                11,
                this::requestPhoneNumber
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_phone_request_hover,
                11,
                this::requestPhoneNumberRetry
            );
        }
    }

    /**
     * Action id 10, used for "photo" requests on pending cards.
     */
    private void addPhotoRequestButton(int type) {
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_photo_request_hover,
                10,
                this::requestPhotoAction
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_photo_request_hover,
                10,
                this::requestPhotoRetry
            );
        }
    }

    /**
     * Builds one comma-separated line from age, height, mother tongue, and either religion or
     * caste. Height is used only when ZalvaraUtils.isInteger accepts it, and is then converted
     * from inches. For example, age "28", height "abc", mother tongue "Hindi", religion hidden and
     * empty caste give "28 yrs, Hindi".
     */
    private void showBasicDetails(final MiniProfileData miniProfileData) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(miniProfileData.getAge())) {
            stringBuilder.append(miniProfileData.getAge());
            stringBuilder.append(" yrs");
        }
        if (!TextUtils.isEmpty(miniProfileData.getHeight()) &&
            ZalvaraUtils.isInteger(miniProfileData.getHeight())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(
                ZalvaraUtils.inchesToFeetConvert(
                    Integer.parseInt(miniProfileData.getHeight())
                )
            );
        }
        if (!TextUtils.isEmpty(miniProfileData.getMothertongue())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(miniProfileData.getMothertongue());
        }
        // Religion appears only when the view reports "true"; otherwise caste takes its place.
        if ("true".equalsIgnoreCase(actionView.getReligionVisibility())) {
            if (!TextUtils.isEmpty(miniProfileData.getReligion())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(miniProfileData.getReligion());
            }
        } else {
            if (!TextUtils.isEmpty(miniProfileData.getCaste())) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(miniProfileData.getCaste());
            }
        }
        if (stringBuilder.length() > 0) {
            actionView.setAgeHeightText(stringBuilder.toString());
        }
    }

    private void showRelationshipStatus() {
        actionView.showPhotoRequestPrompt();
    }

    private void hideRelationshipStatus() {
        actionView.hideRelationshipStatus();
    }

    private void addSendReminderButton(int type) {
        // The check is null-safe. "N" only hides the reminder loader: the button is still added,
        // and the tap callbacks decide what happens.
        if ("N".equalsIgnoreCase(getProfile().getCan_send_reminder())) {
            actionView.hideReminderLoader();
        }
        if (type == primaryAction) {
            actionView.addActionButtonPrimary(
                R.drawable.selector_send_reminder_inbox_hover,
                3,
                this::sendReminder
            );
        } else {
            actionView.addActionButton(
                R.drawable.selector_send_reminder_inbox_hover,
                3,
                this::sendReminderRetry
            );
        }
    }

    /**
     * Runs for request_pending cards. A "photo" request adds the photo button (id 10) only when
     * the view's request type is none, add_photo or photo_request, but it disables actions either
     * way. A "contact" request always adds the phone button (id 11). Any other request type leaves
     * the view unchanged.
     */
    private void handlePhotoRequest(final MiniProfileData miniProfileData) {
        if ("photo".equalsIgnoreCase(miniProfileData.getRequestType())) {
            if ("none".equalsIgnoreCase(actionView.getRequestType2()) ||
                "add_photo".equalsIgnoreCase(actionView.getRequestType2()) ||
                "photo_request".equalsIgnoreCase(actionView.getRequestType2())) {
                addPhotoRequestButton(primaryAction);
            }
            actionView.setActionsEnabled(false);
        } else if ("contact".equalsIgnoreCase(miniProfileData.getRequestType())) {
            addPhoneRequestButton(primaryAction);
            actionView.setActionsEnabled(false);
        }
    }

    private void handleAcceptedRequest(final MiniProfileData miniProfileData) {
        // Only an accepted date of exactly "0" suppresses the notice. Any other value, null
        // included, shows it.
        if (!"0".equals(miniProfileData.getAcceptedDate())) {
            actionView.showRequestAccepted();
        }
    }

    /**
     * Branch order matters: a blocked view wins, then hidden profiles, then category. Hidden
     * profiles show their message; unless the category is deleted or awaiting, they also disable
     * actions and add the id 6 button. Only awaiting cards show the contact status before the
     * call-to-action buttons. Unknown categories fall through to handleCallToAction.
     */
    private void updateActionState(final MiniProfileData inboxProfile) {
        if (actionView.isActionBlocked()) {
            actionView.showDeclineButton();
        } else if ("Y".equalsIgnoreCase(inboxProfile.getProfilehidden())) {
            actionView.showHiddenProfileMessage(inboxProfile.getContactstatus_message());
            if (!category.equalsIgnoreCase("deleted") && !category.equalsIgnoreCase("awaiting")) {
                actionView.setActionsEnabled(false);
                addDeclineButtonC(primaryAction);
            }
        } else if (category.equalsIgnoreCase("awaiting")) {
            showContactStatus(inboxProfile);
            handleCallToAction(inboxProfile);
        } else if (category.equalsIgnoreCase("request_pending")) {
            handlePhotoRequest(inboxProfile);
        } else if (category.equalsIgnoreCase("request_sent")) {
            actionView.showRequestSent();
        } else if (category.equalsIgnoreCase("request_accepted")) {
            handleAcceptedRequest(inboxProfile);
        } else {
            handleCallToAction(inboxProfile);
        }
    }

    private void showHiddenMessage(final MiniProfileData mProfile) {
        // Skipped for the three request categories. Otherwise it needs the hide flag and a
        // non-empty nested status message, rewritten as in showContactMessage before the dialog
        // opens.
        if (mProfile.isHideMessage() &&
            !category.equalsIgnoreCase("request_pending") &&
            !category.equalsIgnoreCase("request_sent") &&
            !category.equalsIgnoreCase("request_accepted") &&
            mProfile.getMessage() != null &&
            !TextUtils.isEmpty(mProfile.getMessage().getContactstatus_message())) {
            String msg = mProfile.getMessage().getContactstatus_message();
            msg = ZalvaraUtils.updateErrorMsg(msg, mProfile);
            actionView.showMessageDialog(
                mProfile.getDisplay_name(),
                mProfile.getMemberlogin(),
                msg
            );
        }
    }

    /**
     * Premium users get no menu. For others, ProfileMenuBuilder builds the action map from the
     * case number and the card's context.
     */
    private void showActionMap(int callCase) {
        if (!actionView.isPremiumUser()) {
            Map menuActions = ProfileMenuBuilder.buildProfileMenus(
                callCase,
                actionHandler.getMemberLogin2(),
                position,
                actionHandler,
                actionView,
                profile
            );
            actionView.showActionMenu(menuActions);
        }
    }

    private void updateHeader(final MiniProfileData miniProfileData) {
        actionView.bindProfile(miniProfileData);
    }

    public String getCategory() {
        return category;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void refresh() {
        // Text and photo fields go first, then the message dialog and header, then the action
        // state. clearHighlight runs last, so the one-shot highlight follows the card's contents
        // and actions.
        updateProfileStatus(profile);
        showActionDate(profile);
        updateDisplayName(profile);
        updatePhotoStatus(profile);
        showBasicDetails(profile);
        showResidenceEducation(profile);
        showOccupation(profile);
        showContactMessage(profile);
        showHiddenMessage(profile);
        updateHeader(profile);
        updateActionState(profile);
        clearHighlight(profile);
    }

    @Override
    public MiniProfileData getProfile() {
        return profile;
    }

    @Override
    public void onCategoryAction() {
        // Passes the member login and category to the handler's showError.
        actionHandler.showError(getProfile().getMemberlogin(), getCategory());
    }

    @Override
    public void showError(SOARecommendationModel.Error error, MiniProfileData profile) {
        // The request_photo_none shortcode builds a dialog from the first entry of
        // ZalvaraUtils.getSoaErrorList, so that list must be non-empty. Any other shortcode goes
        // to showSoaError with isSoa set to true. Both use the profile argument, not the field.
        if (error.getMessageShortcode().equalsIgnoreCase("request_photo_none")) {
            List<SoaErrorMessageTableModel> soaErrorList = ZalvaraUtils.getSoaErrorList(error);
            actionView.showErrorDialog(
                soaErrorList.get(0).getError_header(),
                ZalvaraUtils.updateErrorMsg(soaErrorList.get(0).getError_msg_val(), profile),
                profile
            );
        } else {
            actionView.showSoaError(
                error.getStatus(),
                error.getMessageShortcode(),
                profile,
                true
            );
        }
    }

    public void updatePhotoStatus(final MiniProfileData miniProfileData) {
        // Visible statuses (show_photo, only_when_i_contact, when_i_contact) use the profile
        // picture when present; otherwise only gender is set. A separate check then adds request
        // notices. For example, status "photo_request" sets gender and shows the photo request.
        if ("show_photo".equalsIgnoreCase(miniProfileData.getPhotograph_status()) ||
            "only_when_i_contact".equalsIgnoreCase(miniProfileData.getPhotograph_status()) ||
            "when_i_contact".equalsIgnoreCase(miniProfileData.getPhotograph_status())) {
            if (miniProfileData.getDisc_profile_pic() != null) {
                actionView.setPhotoAvatar(
                    miniProfileData.getGender(),
                    miniProfileData.getDisc_profile_pic()
                );
            } else {
                actionView.setGender(miniProfileData.getGender());
            }
        } else {
            actionView.setGender(miniProfileData.getGender());
        }
        if (miniProfileData.getPhotograph_status() != null) {
            if (miniProfileData.getPhotograph_status().equalsIgnoreCase("photo_request_sent")) {
                actionView.showPhotoRequestSent();
            } else if (miniProfileData.getPhotograph_status().equalsIgnoreCase("photo_request")) {
                actionView.showPhotoRequest();
            }
        }
    }

    public void updateDisplayName(final MiniProfileData miniProfileData) {
        actionView.setDisplayName(miniProfileData.getDisplay_name());
    }
}
