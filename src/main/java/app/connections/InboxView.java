/*
 * Contract for the inbox screen that a presenter drives. It covers the list of InboxItem entries
 * and their MiniProfileData, updates to single profiles at a given position after an action, and
 * display of loading, empty, retry, messages, dialogs, reminders, referrals and server state.
 * Positions are int indexes that getPosition looks up from an id and a data string.
 */
package app.connections;

import com.zalvara.android.data.models.PaymentReferralModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.feature.base.mvp.MvpView;
import com.zalvara.android.feature.inbox.base.InboxItem;

import java.util.List;

public interface InboxView extends MvpView {
    int getPosition(String id, String data);

    boolean hasData();

    void hideEmptyState();

    void hideLoading2();

    void insertItem(int pos, MiniProfileData profile, String data);

    void onConnectUpdated(MiniProfileData profile, String data, int pos);

    void onInterestSent(MiniProfileData profile, String data, int pos);

    void onProfileClicked(MiniProfileData profile);

    void onProfileUpdated(MiniProfileData profile);

    void onRequestUpdated(MiniProfileData profile, String data, int pos);

    void onShortlistUpdated(MiniProfileData profile, String data);

    void removeItem(MiniProfileData profile, int pos);

    void setInboxType(int type);

    void setItems(List<InboxItem> items);

    void showInboxItem(InboxItem inboxItem, int pos);

    void showInfo(String info);

    void showLoading2();

    void showMessage2(String message);

    void showMessageDialog(String title, String message, MiniProfileData profile, boolean flg);

    void showReferral(MiniProfileData profile, PaymentReferralModel paymentReferralModel);

    void showReminder(String title, String message, String memberLogin1, String memberLogin2);

    void showRetry();

    void showState(ServerDataState state);

    void updateStatus(MiniProfileData profile, int flg, int pos, String message);

    List getInboxItems();

    List<MiniProfileData> getMiniProfiles();
}
