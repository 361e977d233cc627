/*
 * Drives the accepted-requests inbox tab. It asks AcceptedRequestsModel to fetch pages, passing
 * itself as the InboxListener, then shows the loaded list on the view as InboxItems or shows an
 * empty-state item. Paging state lives in the inherited serverDataState: onPaginationUpdated fills
 * it from the server's Paginator, and later fetches read it. onServerError, onComplete,
 * onListLoaded and logout return early when no view is attached.
 */
package inbox.accepted;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

import app.connections.BaseConnectPresenter;
import app.connections.InboxDataManager;
import app.connections.InboxView;
import app.di4.AppExecutors;
import app.inbox.emptystate2.InboxTabState;

public class AcceptedRequestsPresenter<V extends AcceptedRequestsView> extends BaseConnectPresenter<V> implements AcceptedRequestsPresenterContract<V>, InboxDataManager.InboxListener {
    private final AcceptedRequestsModel model;

    public AcceptedRequestsPresenter(String memberId, String nameAbbr, InboxView view, PreferenceUtil preference, IPreferenceHelper pref, AppExecutors appExecutor) {
        super(memberId,nameAbbr, view,preference,pref,appExecutor);
        // getRequestTab() reads this tab name back for every fetch.
        setRequestTab("accepted");
        model = new AcceptedRequestsModel(pref,preference);
    }

    @Override
    public void hideLoader() {
        // Reports an empty result that is not a load-more. If the view also has no items, it shows
        // the empty-state item; otherwise setItems receives an empty list.
        this.onListLoaded(new ArrayList<>(),getPageSize(),false);
    }

    @Override
    public void onOffline() {

    }

    @Override
    public void onServerError(com.zalvara.android.data.network.models.response.soa_models.Error instance) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
    }

    @Override
    public int resolveDbType(String profileTabTypeForResp) {
        // The response type string is ignored; every tab type maps to the fixed page size of 140.
        return getPageSize();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the model's work after the base class has detached the view.
        model.cancelAll();
    }

    @Override
    public void onComplete(String errorMsg) {
        if (!isViewAttached()){return;}
        if (TextUtils.isEmpty(errorMsg))
            return;
        getView().showMessage2(errorMsg);
    }

    @Override
    public void onListLoaded(List listValue, int inboxType, boolean isLoadMore) {
        if (!isViewAttached()) {
            return;
        }

        // The empty state is shown only when both the new page and the view's current items are
        // empty. For example, an empty page arriving on a filled list falls through to setItems
        // with an empty list.
        if (listValue.isEmpty() &&
                getView().getInboxItems().isEmpty()) {
            InboxTabState emptyState = new InboxTabState();
            emptyState.setValue("request_accepted");
            if (getView() != null) {
                getView().showInboxItem(InboxItem.of(emptyState, "request_accepted"),0);
            }
            return;
        }
        ArrayList listItem = Lists.newArrayList(InboxItem.wrapAll(listValue, "request_accepted"));
        getView().setItems(listItem);
    }

    @Override
    public void showNoMatches() {
        // Continues from the key and page count that onPaginationUpdated saved. By contrast,
        // start() passes an empty key and page 0.
        model.fetchInbox("request", getRequestTab(),serverDataState.keyForRequesttabApi,serverDataState.pageCount,10,getPageSize(),getView().getMiniProfiles(), this);
    }

    @Override
    public boolean isValidId(String profileId) {
        return true;
    }


    @Override
    public void setInboxPosition(int i, String memberId, String nameAbbr) {
        super.setInboxPosition(i, memberId,nameAbbr);
        // When the model has a refine filter, only its first option is carried into
        // serverDataState.
        if(model.isRefined){
            serverDataState.refineOptionInbox =  model.getRefinedOptions()[0];
        }
        serverDataState.profileType = "request";
    }

    @Override
    public boolean isPending(String profileId) {
        return false;
    }

    public int getPageSize() {
        return 140;
    }

    @Override
    public void showToast(String tag) {
        // The tag "All", matched case-insensitively, clears the filter and restarts through
        // start(). Any other tag becomes the filter and fetches from page 0 with the saved key.
        if (tag.equalsIgnoreCase("All")){
            model.clearRefine();
            start();
        } else {
            model.setRefinedOptions(tag);
            model.resetPageSize();
            model.fetchInbox("request", getRequestTab(), serverDataState.keyForRequesttabApi, 0, 10, getPageSize(), getView().getMiniProfiles(), this);
        }
    }

    @Override
    public int getInboxType() {
        return AppConstants.PANEL_ITEMS_SUB_TYPE.REQ_INVITES.ordinal();
    }

    @Override
    public void logout() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading2();
    }

    /**
     * Triggered when onPageInfoReady info ready
     */
    @Override
    public void onPaginationUpdated(Paginator pagingInfo, int inboxPageSize) {
        if (pagingInfo == null)
            return;
        new StringBuilder().append("onPageInfoReady: ").append(pagingInfo.getKey()).append(" Page ").append(pagingInfo.getPage());
        // Creates serverDataState here if it is missing, so the fields below and later fetches can
        // use it.
        if (serverDataState == null)
            serverDataState = new ServerDataState();
        // A new key resets pageCount and count to the reported page; the same key keeps the stored
        // counters. For example, a new key with page "3" sets both counters to 3.
        if (!pagingInfo.getKey().equalsIgnoreCase(serverDataState.keyForRequesttabApi)) {
            serverDataState.keyForRequesttabApi = pagingInfo.getKey();
            serverDataState.pageCount = Integer.parseInt(pagingInfo.getPage());
            serverDataState.count = Integer.parseInt(pagingInfo.getPage());
        }
        // The total and per-page limits are refreshed on every update. Integer.parseInt throws
        // NumberFormatException if the server sends non-numeric text.
        serverDataState.limit = Integer.parseInt(pagingInfo.getTotal_count());
        serverDataState.limitPerPage = Integer.parseInt(pagingInfo.getLimit_per_page());
    }

    @Override
    public String getMemberLogin2() {
        return "inbox-accepted_requests";
    }

    @Override
    public int getRefineOptionsRes() {
        return R.array.inbox_refine_accepted_requests;
    }

    @Override
    public void start() {
        // Clears the refine filter and calls resetPageSize, then fetches page 0 with an empty key.
        model.clearRefine();
        model.resetPageSize();
        model.fetchInbox("request", getRequestTab(), "", 0, 10, getPageSize(), getView().getMiniProfiles(), this);
    }

    @Override
    public void showSnackbar(String profileId) {
        try {
            // Any exception from loadInboxTypes is recorded to Firebase Crashlytics and swallowed,
            // so the caller never sees it.
            model.loadInboxTypes(profileId, this, getPageSize());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

}
