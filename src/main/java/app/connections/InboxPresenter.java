/*
 * Contract for an inbox presenter bound to an InboxView through MvpPresenter. It exposes queries
 * about the current inbox type, paging and member ids; handlers for actions taken on a
 * MiniProfileData, most carrying a text and a count; and requests to show loaders, empty states,
 * errors, messages, referrals and server state on the view. start begins loading and refreshList
 * reloads.
 */
package app.connections;

import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.feature.base.mvp.MvpPresenter;

public interface InboxPresenter<V extends InboxView> extends MvpPresenter<V> {
    int getInboxType();

    String getMemberLogin2();

    void hideLoader();

    /**
     * Lets the view decide whether to ask for another page.
     */
    boolean hasMorePages();

    boolean isPending(String memberLogin);

    boolean isValidId(String memberLogin);

    void onAccepted(MiniProfileData profile, String s, int count);

    void onBlocked(MiniProfileData profile, String s, int count);

    void onConnectRequested(MiniProfileData profile, String s, int count);

    void onDeclined(MiniProfileData profile, String s, int count);

    void onIgnored(MiniProfileData profile, String s);

    void onMessageSent(MiniProfileData profile, String s, boolean flag, int count, String s2, boolean flag1);

    void onProfileRemoved(MiniProfileData profile, int count);

    void onReported(MiniProfileData profile, String s, boolean flag, int count, String s2);

    /**
     * Called when the selection changes; carries no data, so the presenter must read the selection
     * itself.
     */
    void onSelectionChanged();

    void onShortlisted(MiniProfileData profile, String s, int count);

    void onViewed(MiniProfileData profile, String s, int count);

    void refreshList();

    void showBlockedMessage();

    void showChatRequest(MiniProfileData profile, String s, boolean flag, int count, String s2);

    void showConnectDialog(MiniProfileData profile, String s);

    void showEmptyState();

    void showError(String s, String s2);

    void showNoMatches();

    void showPaymentReferral(MiniProfileData profile, PaymentReferralModel paymentReferralModel);

    void showServerState(ServerDataState serverDataState);

    void showSnackbar(String s);

    void showToast(String s);

    void start();
}
