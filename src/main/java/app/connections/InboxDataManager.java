/*
 * Loads inbox pages from a remote API, stores the returned mini-profiles in the local database,
 * and hands listeners the cached profiles for an inbox type. fetchInbox picks the request: a plain
 * page request or, once refine options are set, the refine endpoint for the first page and a
 * "pagination" search for later pages. Each successful response goes to processPage, which starts
 * a PageLoadTask that marks new connects and maps and saves the page in the background, then
 * reports the cached profiles missing from the caller's list. Every call and task started is added
 * to activeCalls or activeTasks so cancelAll can stop them; entries are only added, never removed.
 */
package app.connections;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.InboxTableModelDAO;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao;
import com.zalvara.android.data.network.RequestRefineModel;
import com.zalvara.android.data.network.models.InboxTableModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.ProfileMinDetailModel;
import com.zalvara.android.data.network.models.request.api_options.Decorator;
import com.zalvara.android.data.network.models.response.soa_models.Paginator;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.inbox.InboxApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.matches.ProfileCache;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared abstract though it has no abstract methods. Refine state (isRefined, refineModel,
 * refinedOptions) lives on the instance, so it applies to every later fetchInbox call on that
 * instance.
 */
public abstract class InboxDataManager {
    /**
     * Set true by setRefinedOptions and false by clearRefine; fetchInbox reads it to choose
     * between the refine endpoint and the plain inbox call.
     */
    public boolean isRefined;
    /**
     * Filled by requestPage and requestRefine and walked by cancelAll.
     */
    List<Call> activeCalls;
    List<AsyncTask> activeTasks;
    protected final PreferenceUtil preferenceUtil;
    /**
     * Built once with action "insert" and cluster "custom"; fetchInbox sets its key,
     * setRefinedOptions and clearRefine change its options in place, and requestRefine sends it.
     */
    RequestRefineModel refineModel;
    private String[] refinedOptions;

    /**
     * onListLoaded gets isRefreshed true when loadInboxTypes reads from the cache and false when a
     * PageLoadTask delivers a network page.
     */
    public interface InboxListener {
        void logout();

        void onComplete(String requestKey);

        void onListLoaded(List profiles, int inboxId, boolean isRefreshed);

        void onOffline();

        void onPaginationUpdated(Paginator paginator, int inboxId);

        void onServerError(com.zalvara.android.data.network.models.response.soa_models.Error error);
    }

    protected final IPreferenceHelper preferenceHelper;

    public InboxDataManager(IPreferenceHelper preferenceHelper, PreferenceUtil preferenceUtil) {
        this.isRefined = false;
        this.preferenceHelper = preferenceHelper;
        this.preferenceUtil = preferenceUtil;
        this.activeCalls = new ArrayList();
        this.activeTasks = new ArrayList();
        RequestRefineModel requestRefineModel = new RequestRefineModel();
        this.refineModel = requestRefineModel;
        requestRefineModel.setRefined_action("insert");
        this.refineModel.setRefined_cluster("custom");
    }

    /**
     * Inner class so it can call the outer manager's database helpers; one task handles one page
     * response.
     */
    class PageLoadTask extends AsyncTask<Void, Void, List> {
        private final String memberLogin;
        private final String searchText;
        List profiles;
        InboxListener listener;
        SOACompleteModel response;
        int inboxType;

        public PageLoadTask(String sentFrom, String searchQuery, int inboxType, List profiles, InboxListener listener, SOACompleteModel response) {
            this.searchText = searchQuery;
            this.response = response;
            this.memberLogin = sentFrom;
            this.listener = listener;
            this.profiles = profiles;
            this.inboxType = inboxType;
        }

        @Override
        protected List doInBackground(Void... voids) {
            // Runs before mapping so the highlight flags it sets on the response's mini-profiles
            // are already in place when the response is mapped and saved.
            InboxDataManager.this.markNewConnects(this.response);
            // A cancelled task skips saving but still reads the cache; Android then calls
            // onCancelled rather than onPostExecute, so the listener gets nothing.
            if (!isCancelled()) {
                try {
                    InboxDataManager.this.saveInbox((ArrayList) new MiniProfileMapper().toMiniProfileList(this.response, this.searchText), this.inboxType, this.memberLogin);
                } catch (NoSuchFieldException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    // A mapping failure yields an empty list, so the listener sees no profiles
                    // rather than the cached ones.
                    return new ArrayList();
                }
            }
            // Result is the cached rows for this inbox type minus the profiles the caller already
            // holds.
            return InboxDataManager.this.getProfilesExcluding(this.inboxType, this.profiles);
        }

        @Override
        protected void onPostExecute(List miniProfiles) {
            super.onPostExecute(miniProfiles);
            // Runs on the main thread after doInBackground.
            this.listener.onListLoaded(miniProfiles, this.inboxType, false);
        }
    }

    protected void trackCall(Call call) {
        this.activeCalls.add(call);
    }

    protected void trackTask(AsyncTask task) {
        this.activeTasks.add(task);
    }

    /**
     * Options are joined with commas for the request, e.g. ("a", "b") becomes "a,b"; the raw array
     * is kept for getRefinedOptions.
     */
    public void setRefinedOptions(String... refinedOptions) {
        this.refinedOptions = refinedOptions;
        this.refineModel.setRefined_options(TextUtils.join(",", refinedOptions));
        this.isRefined = true;
    }

    /**
     * Removes every inbox row whose INBOX_TYPE matches; any error is recorded to Crashlytics and
     * swallowed.
     */
    protected void deleteInboxType(int inboxType) {
        try {
            new InboxTableModelDAO(DatabaseManager.getInstance().getDB(), InboxTableModelDAO.class).deleteByKey(new AbstractDao.ColumnPair<>("INBOX_TYPE", inboxType));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Each type gets its own try block, so a failure on one type does not stop the others from
     * being deleted.
     */
    protected void deleteInboxTypes(int... inboxTypes) {
        for (int inboxType : inboxTypes) {
            try {
                new InboxTableModelDAO(DatabaseManager.getInstance().getDB(), InboxTableModelDAO.class).deleteByKey(new AbstractDao.ColumnPair<>("INBOX_TYPE", inboxType));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Never returns null: any exception, including an invalid inbox type from fetchMiniProfiles,
     * gives an empty list.
     */
    @NonNull
    public List<MiniProfileData> getProfilesExcluding(int inboxType, List profiles) {
        List<MiniProfileData> cachedProfiles = new ArrayList<>();
        try {
            cachedProfiles = fetchMiniProfiles(inboxType);
            // removeAll matches by equals, so exclusion depends on how MiniProfileData defines
            // equality.
            cachedProfiles.removeAll(profiles);
            cachedProfiles.size();
            return cachedProfiles;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Negative inbox types throw; 0 and above are read from ProfileCache.
     */
    protected List<MiniProfileData> fetchMiniProfiles(int inboxType) throws Exception {
        if (inboxType <= -1) {
            throw new Exception("Database Type: " + inboxType + " is not valid");
        }
        return new ProfileCache().getInboxMiniProfiles(inboxType);
    }

    // A refined inbox loads its first page through the refine endpoint and further pages as "pagination".
    public void fetchInbox(String searchText, String filter, String key, final int page, int pageSize, final int inboxType, List profiles, final InboxListener listener) {
        // page is zero-based and page2 one-based: page 0 becomes 1 and takes the refine request
        // when refined, page 2 becomes 3 and takes the "pagination" request.
        int page2 = page + 1;
        if (this.isRefined) {
            // requestRefine reads the key back from refineModel, so it must be set before the
            // call.
            this.refineModel.setKey(key);
            if (page2 == 1) {
                requestRefine(this.refineModel, page2, pageSize, filter, new PageCallback() {
                    @Override
                    public void onSuccess(SOACompleteModel... responses) {
                        // Only this first refined page checks the response: code 101 leads to
                        // logout, a non-null error to onServerError, and anything else to
                        // processPage; the other branches pass the response straight to
                        // processPage.
                        if ("101".equals(String.valueOf(responses[0].getCode()))) {
                            listener.logout();
                        }
                        else if (responses[0].getError() != null) {
                            listener.onServerError(responses[0].getError());
                        }
                        else {
                            InboxDataManager.this.processPage(searchText, inboxType, profiles, responses[0], listener);
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        listener.onOffline();
                    }
                });
                return;
            } else if (page2 > 1) {
                // Later refined pages use the plain inbox call with the search text "pagination",
                // while processPage still gets the caller's searchText for mapping.
                requestPage(key, page2, pageSize, filter, "pagination", this.preferenceHelper.getMemberInfo().getMemberLogin(), new PageCallback() {
                    @Override
                    public void onSuccess(SOACompleteModel... responses) {
                        InboxDataManager.this.processPage(searchText, inboxType, profiles, responses[0], listener);
                    }

                    @Override
                    public void onNetworkError() {
                        listener.onOffline();
                    }
                });
                return;
            } else {
                // A page below 0 while refined makes no request and calls no listener method.
                return;
            }
        }
        // Unrefined requests pass the caller's searchText; requestPage replaces an empty one with
        // "connect".
        requestPage(key, page2, pageSize, filter, searchText, this.preferenceHelper.getMemberInfo().getMemberLogin(), new PageCallback() {
            @Override
            public void onSuccess(SOACompleteModel... responses) {
                InboxDataManager.this.processPage(searchText, inboxType, profiles, responses[0], listener);
            }

            @Override
            public void onNetworkError() {
                listener.onOffline();
            }
        });
    }

    /**
     * Reads the cache on the calling thread. A negative type throws before onComplete, after
     * earlier types in the array have already been delivered.
     */
    public void loadInboxTypes(String requestKey, InboxListener listener, int... inboxTypes) throws Exception {
        for (int inboxType : inboxTypes) {
            listener.onListLoaded(fetchMiniProfiles(inboxType), inboxType, true);
        }
        listener.onComplete(requestKey);
    }

    /**
     * Callers pass a single response body and read responses[0].
     */
    protected interface PageCallback {
        void onNetworkError();

        void onSuccess(SOACompleteModel... response);
    }

    public void requestPage(String key, int page, int pageSize, String filters, String searchText, String loginID, final PageCallback callback) {
        // A null or empty search text falls back to "connect".
        if (TextUtils.isEmpty(searchText)) {
            searchText = "connect";
        }
        // Pages below 1 are clamped to 1; page 1 sends an empty key and later pages send the
        // caller's key.
        if (page < 1) {
            page = 1;
        }
        Call<SOACompleteModel> inboxCall = new InboxApi(true).getInboxCall(loginID, searchText, filters, page == 1 ? "" : key, BaseAPI.getHeader(this.preferenceUtil), page, pageSize);
        inboxCall.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                new StringBuilder().append("onResponse: Aborted Page call").append(t);
                // Only UnknownHostException counts as offline; other failures, including
                // cancellation by cancelAll, call neither callback method.
                if (t instanceof UnknownHostException) {
                    callback.onNetworkError();
                }
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                // Responses that are not successful are dropped without any callback.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                }
            }
        });
        trackCall(inboxCall);
    }

    /**
     * Returns the array passed to setRefinedOptions, or null before any call and after
     * clearRefine.
     */
    public String[] getRefinedOptions() {
        return this.refinedOptions;
    }

    // Highlights connect requests from other members that arrived after the last inbox visit.
    protected void markNewConnects(SOACompleteModel model) {
        // Index i pairs getData() with getMiniProfileDatas(), so both lists must be in the same
        // order and the second at least as long. A row is highlighted when every field is present,
        // its action date is later than the last visit (e.g. 200 > 100 as longs), its status is
        // "contacted", its type is "connect" and the sender is not the current member.
        int sizeDataTemp = model.getData().size();
        for (int i = 0; i < sizeDataTemp; i++) {
            ProfileMinDetailModel details = (ProfileMinDetailModel) model.getData().get(i);
            if (details.getConnect() != null && details.getRequest() != null && details.getRequest().getActionDate() != null && model.getTrackLastVisitedDate().getLastVisitedDate() != null && Long.parseLong(details.getRequest().getActionDate()) > Long.parseLong(model.getTrackLastVisitedDate().getLastVisitedDate()) && details.getConnect().getStatus().equalsIgnoreCase("contacted") && details.getRequest().getType().equalsIgnoreCase("connect") && !details.getConnect().getFrom().equalsIgnoreCase(this.preferenceHelper.getMemberInfo().getMemberLogin()) && model.getMiniProfileDatas() != null) {
                ((MiniProfileData) model.getMiniProfileDatas().get(i)).setStartTimeStart(System.currentTimeMillis());
                ((MiniProfileData) model.getMiniProfileDatas().get(i)).setShowIfHighlighted(true);
            }
        }
    }

    protected void processPage(String searchText, int inboxType, List profiles, SOACompleteModel response, InboxListener listener) {
        // The member login is read now, when the response arrives, and saved with the rows.
        AsyncTask task = new PageLoadTask(this.preferenceHelper.getMemberInfo().getMemberLogin(), searchText, inboxType, profiles, listener, response);
        trackTask(task);
        task.execute(new Void[0]);
        // Pagination is reported right away, before the background task finishes, so the listener
        // gets the paginator before the list.
        listener.onPaginationUpdated(response.getPaginator(), inboxType);
    }

    /**
     * The decorator name is fixed and the key comes from the model. Only HTTP 200 is forwarded, so
     * any other status, including other 2xx codes, produces no callback; only UnknownHostException
     * reports offline.
     */
    public void requestRefine(RequestRefineModel requestRefineModel, int page, int pageSize, String filter, final PageCallback callback) {
        Decorator decorator = new Decorator();
        decorator.setName("inbox_list_android_v2");
        Call<SOACompleteModel> evraToCall = new InboxApi(true).getEvraToCall(this.preferenceHelper.getMemberInfo().getMemberLogin(), filter, requestRefineModel.getKey(), requestRefineModel, BaseAPI.getHeader(this.preferenceUtil), page, pageSize, decorator);
        evraToCall.enqueue(new Callback<SOACompleteModel>() {
            @Override
            public void onFailure(Call<SOACompleteModel> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    callback.onNetworkError();
                }
            }

            @Override
            public void onResponse(Call<SOACompleteModel> call, Response<SOACompleteModel> response) {
                if (response.code() == 200) {
                    callback.onSuccess(response.body());
                }
            }
        });
        trackCall(evraToCall);
    }

    /**
     * Resets the options and the flag but leaves the key, action and cluster set on refineModel.
     */
    public void clearRefine() {
        this.refinedOptions = null;
        this.refineModel.setRefined_options("");
        this.isRefined = false;
    }

    /**
     * Tasks that are pending or running are cancelled with interrupt, and calls only if already
     * executed; neither list is cleared afterwards.
     */
    public void cancelAll() {
        for (AsyncTask task : this.activeTasks) {
            if (task != null && (task.getStatus() == AsyncTask.Status.RUNNING || task.getStatus() == AsyncTask.Status.PENDING)) {
                task.cancel(true);
            }
        }
        for (Call call : this.activeCalls) {
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
        }
    }

    /**
     * Profiles go in first, then the inbox rows linking them to the inbox type and login, and only
     * then are profiles and sub-data without an inbox or matches row pruned; pruning earlier would
     * delete the new profiles. Any exception is recorded and swallowed, so a partial save is not
     * reported to the caller.
     */
    public void saveInbox(ArrayList<MiniProfileData> data, int inboxType, String loginID) {
        try {
            MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
            AbstractDao<InboxTableModel, Long> inboxTableModelDAO = new InboxTableModelDAO(DatabaseManager.getInstance().getDB(), InboxTableModelDAO.class);
            ProfileSubDataTableModelDao profileSubDataTableModelDao = new ProfileSubDataTableModelDao(DatabaseManager.getInstance().getDB(), ProfileSubDataTableModelDao.class);
            miniProfileDataDao.insertInTx(data, true);
            inboxTableModelDAO.insertInTx(InboxTableModel.getInboxModelList(data, inboxType, loginID), true);
            miniProfileDataDao.deleteMiniPrifleDataNotINInboxAndMatchesTable();
            profileSubDataTableModelDao.deletePrifleSubDataNotINInboxAndMatchesTable();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
