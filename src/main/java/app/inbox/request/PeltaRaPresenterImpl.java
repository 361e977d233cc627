/*
 * Drives the requests inbox screen: start asks PeltaRaBatchLoader for the accepted and pending
 * lists in one batch, and the loader reports back through the InboxListener methods implemented
 * here. onListLoaded routes each list to the view by its db type code, onPaginationUpdated copies
 * paging data into serverDataState, and showNoMatches fetches further pages for the current tab.
 * The request tab begins as "pending"; hasMorePages switches it to "awaiting" once pending runs
 * out, and resetToPending switches it back.
 */
package app.inbox.request;

import com.google.common.collect.Lists;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.utils.constants.AppConstants;

import app.connections.BaseConnectPresenter;
import app.connections.InboxDataManager;
import app.connections.InboxView;
import app.di4.AppExecutors;
import inbox.acceptedrequest.AcceptedRequestSectionModel;
import app.inbox.emptystate2.InboxTabState;

import java.util.ArrayList;
import java.util.List;

public class PeltaRaPresenterImpl<V extends PeltaRaView>
  extends BaseConnectPresenter<V>
  implements PeltaRaPresenter<V>, InboxDataManager.InboxListener {
  private final PeltaRaBatchLoader batchLoader;
  /**
   * Total count from the last paginator reported for code 140; it is attached to the accepted
   * section.
   */
  private String totalCount;

  public PeltaRaPresenterImpl(
      String from,
            String refine,
            InboxView inboxView,

            PreferenceUtil preferenceUtil,
            IPreferenceHelper preference, AppExecutors appExecutors) {
    super(from, refine, inboxView, preferenceUtil, preference, appExecutors);
    setRequestTab("pending");
    batchLoader = new PeltaRaBatchLoader(preference,preferenceUtil,this);
  }

  @Override
  public int getInboxType() {
    return AppConstants.PANEL_ITEMS_SUB_TYPE.REQ_INVITES.ordinal();
  }

  @Override
  public void logout() {
    if (!isViewAttached()) return;
    getView().showLoading2();
  }

  @Override
  public void hideLoader() {
    // An empty list under the pending code runs the empty-state branch of onListLoaded.
    onListLoaded(new ArrayList(), 139, false);
  }

  @Override
  public void onOffline() {
    if (!isViewAttached()) return;
    getView().hideLoading();
    getView().showMessage(R.string.snackbar_error_network);
  }

  @Override
  public void onServerError(com.zalvara.android.data.network.models.response.soa_models.Error error) {
    if (!isViewAttached()) return;

    if (error != null) {
      getView().showMessageDialog(error.getStatus(), error.getMessage(), null, false);
    }
  }

  @Override
  public String getMemberLogin2() {
    return "inbox-requests";
  }

  @Override
  public void start() {
    batchLoader.clearRefine();
    // The loader's refine is cleared first; then both lists are requested, accepted code 140
    // first.
    batchLoader.loadBatch(new int[] {140, 139}, getView().getMiniProfiles());
  }

  @Override
  public int resolveDbType(String tab) throws NoSuchFieldException {
    // The short and prefixed tab names map to the same code; any other tab throws, which
    // showNoMatches records.
    switch (tab) {
      case "pending":
      case "request_pending":
        return 139;
      case "awaiting":
      case "request_sent":
        return 141;
    }
    throw new NoSuchFieldException("NO Database against " + tab);
  }

  @Override
  public void detachView() {
    super.detachView();
    batchLoader.cancelAll();
  }

  @Override
  public void onComplete(String message) {
    getView().showMessage2(message);
  }

  @Override
  public void onListLoaded(List list, int dbType, boolean networkCall) {
    if (!isViewAttached()) return;
    // The accepted list is shown as one section at position 0, but only when it is non-empty; an
    // empty accepted list changes nothing.
    if (140 == dbType) {
      if (!list.isEmpty()) {
        AcceptedRequestSectionModel data = new AcceptedRequestSectionModel();
        data.setProfiles(list);
        data.setTotalCount(totalCount);
        getView().showInboxItem(InboxItem.of(data, ""), 0);
      }
    } else if (139 == dbType) {

      // For an empty pending list with no items, the empty state goes to position 0. With one item
      // it goes below that item at position 1, unless the item is already an InboxTabState, which
      // keeps it from being added twice. With more items, the view's list is cleared.
      if (list.isEmpty()) {
        InboxTabState state = new InboxTabState();
        state.setValue("request");

        if (getView().getInboxItems().isEmpty()) {
          getView().showInboxItem(InboxItem.of(state, "request"), 0);
        } else if (getView().getInboxItems().size() == 1) {
          if (getView().getInboxItems().get(0) instanceof InboxTabState) {
            return;
          }
          getView().showInboxItem(InboxItem.of(state, "request"), 1);
        }
        else {
          getView().setItems(new ArrayList<>());
        }
      } else {
        // Each profile is wrapped with the "request_pending" tag and replaces the view's items.
        List<InboxItem> items = Lists.newArrayList(InboxItem.wrapAll(list, "request_pending"));
        getView().setItems(items);
      }
    } else if (141 == dbType) {
      List<InboxItem> items = Lists.newArrayList(InboxItem.wrapAll(list, "request_sent"));
      getView().setItems(items);
    } else {
      // Any other code only hides the loader.
      getView().hideLoading();
    }
  }

  @Override
  public void showNoMatches() {
    try {
      // On the awaiting tab, a page count of 0 leads to no request.
      if (this.serverDataState.pageCount == 0 && "awaiting".equals(getRequestTab())) {
        return;
      }
      // Fetches the current tab's page, 10 per page, from the key and page count that
      // onPaginationUpdated stored.
      batchLoader.fetchInbox("request", getRequestTab(), this.serverDataState.keyForRequesttabApi,
          this.serverDataState.pageCount, 10, resolveDbType(getRequestTab()),
          getView().getMiniProfiles(), this);
    } catch (NoSuchFieldException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
    }
  }

  @Override
  public void setInboxPosition(int dbPositionType, String inboxType, String tabState_name) {
    super.setInboxPosition(dbPositionType, inboxType, tabState_name);

    if (batchLoader.refineApplied) {
      serverDataState.refineOptionInbox = batchLoader.getRefinedOptions()[0];
    }
    serverDataState.profileType = "request";
  }

  public int currentTabCode() {
    // Only "request_pending", in any letter case, gives 139; any other tab value, including
    // "awaiting", gives 141.
    return "request_pending".equalsIgnoreCase(getRequestTab()) ? 139 : 141;
  }

  @Override
  public boolean hasMorePages() {
    // When the current tab has no more pages, the pending tab hands over to awaiting once and
    // reports more pages; after awaiting is exhausted no more pages remain.
    if (super.hasMorePages()) return true;
    return !refreshIfPending();
  }

  /**
   * Example: on "pending" with no more pages, this switches to "awaiting", fetches its first page
   * with an empty key and returns false, so hasMorePages returns true. On the next exhaustion the
   * tab is "awaiting", this returns true and hasMorePages returns false.
   */
  public boolean refreshIfPending() {
    if (getRequestTab().equals("pending")) {
      clearRefine();
      setRequestTab("awaiting");
      batchLoader.fetchInbox("request", getRequestTab(), "", 0, 10, currentTabCode(),
          getView().getMiniProfiles(), this);
      return false;
    }

    return true; // all tabs done
  }

  @Override
  public void resetToPending() {
    clearRefine();
    setRequestTab("pending");
  }

  @Override
  public void onPaginationUpdated(Paginator info, int dbType) {
    if (info == null) return;
    StringBuilder log = new StringBuilder();
    log.append("onPageInfoReady: ")
        .append(info.getKey())
        .append(" Page ")
        .append(info.getPage())
        .append(" Total: ")
        .append(info.getTotal_count());
    // Only the accepted paginator sets totalCount; the fields below are overwritten on every call,
    // so after onPreExecute they hold the pending paginator's values.
    if (dbType == 140) {
      totalCount = info.getTotal_count();
    }
    this.serverDataState.keyForRequesttabApi = info.getKey();
    // Page, total count and limit per page arrive as strings and are parsed with Integer.parseInt;
    // pageCount and count both take the page.
    this.serverDataState.pageCount = Integer.parseInt(info.getPage());
    this.serverDataState.count = Integer.parseInt(info.getPage());
    this.serverDataState.limit = Integer.parseInt(info.getTotal_count());
    this.serverDataState.limitPerPage = Integer.parseInt(info.getLimit_per_page());
  }

  @Override
  public void showSnackbar(String message) {
    try {
      // All three codes are passed; any exception is recorded and the call ends without notifying
      // the view.
      batchLoader.loadInboxTypes(message, this, 140, 139, 141);

    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Returns false for every tab, as isPending below does.
   */
  @Override
  public boolean isValidId(String tab) {
    return false;
  }

  @Override
  public boolean isPending(String tab) {
    return false;
  }
}
