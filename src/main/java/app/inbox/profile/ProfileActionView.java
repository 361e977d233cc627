/*
 * View side of an inbox profile card, driven by ProfileCardPresenter. The presenter reads a few
 * values from it: request type, religion visibility, premium state and blocked state. It pushes
 * text, photos, notices, dialogs, menus and action buttons into it.
 */
package app.inbox.profile;

import com.zalvara.android.data.models.profile.menu.ProfileMenu;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import java.util.Map;

public interface ProfileActionView {
    String getRequestType2();
    void setDisplayName(String displayName);
    void setHeaderData(MiniProfileData profile);
    /**
     * The presenter passes true for highlight when the status text is longer than 75 characters.
     */
    void setStatusText(String text, boolean highlight);
    void setGender(String gender);
    void setOccupationText(String text);
    void setLocationText(String text);
    void setAgeHeightText(String text);
    void setActionsEnabled(boolean enabled);
    void showDeclineButton();
    void setTimestampText(String timestamp);
    void setPhotoAvatar(String gender, String photoUrl);
    void showActionMenu(Map<ProfileMenu, InboxProfileAdapter.InboxAction> actionMap);
    /**
     * The presenter compares this case-insensitively with "true". Any other value, null included,
     * makes it show caste instead of religion.
     */
    String getReligionVisibility();
    /**
     * Each button variant takes a drawable resource, a numeric action id and the callback run on
     * tap. The presenter uses the Primary variant for primary-type buttons and the plain variant
     * for other types. It uses Alt only for the case 7 send-interest button.
     */
    void addActionButton(int drawable, int actionId, final InboxProfileAdapter.InboxAction action);
    void addActionButtonAlt(int drawable, int actionId, final InboxProfileAdapter.InboxAction action);
    void addActionButtonPrimary(int drawable, int actionId, final InboxProfileAdapter.InboxAction action);
    boolean isPremiumUser();
    boolean isActionBlocked();
    void showPhotoRequest();
    void showPhotoRequestSent();
    void bindProfile(MiniProfileData profile);
    void showPhotoRequestPrompt();
    void showRequestAccepted();
    void showRequestSent();
    void setContactStatus(String message);
    void showInterestSent();
    void showWriteMessageSent();
    void hideReminderLoader();
    void showPremiumOffer();
    void showBlockedDialog(String photo, String memberLogin, GenderEnum gender);
    void showMessageDialog(String title, String message, String memberLogin);
    void showErrorDialog(String displayName, String option, MiniProfileData profile);
    void showSoaError(String status, String error1, MiniProfileData profile, boolean isSoa);
    void hideLoadingState();
    void highlightProfile();
    void showHiddenProfileMessage(String message);
    void hideRelationshipStatus();
}
