/*
 * Loads the requests inbox in one batched network call and stores the results on a background
 * task. loadBatch builds an accepted query for page 1 and a pending query against the same
 * /inbox/<login> url, enqueues them as one Batch, and on success hands both result sections,
 * accepted then pending, to BatchLoadTask2. The task maps and saves each section under the codes
 * in pageNumbers, reads the lists back and delivers them to the InboxListener given to the
 * constructor. A 401 goes to that listener's logout, an error body to onServerError and a
 * transport failure to onOffline.
 */
package app.inbox.request;

import android.os.AsyncTask;

import app.connections.InboxDataManager;
import app.connections.MiniProfileMapper;
import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.network.RequestRefineModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.request.api_options.Decorator;
import com.zalvara.android.data.network.models.request.api_options.FacetOptions;
import com.zalvara.android.data.network.models.request.batch.Batch;
import com.zalvara.android.data.network.models.request.batch.BatchItem;
import com.zalvara.android.data.network.models.request.batch.ProfileQueryModel;
import com.zalvara.android.data.network.models.response.batch.BatchResponse;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.batch.BatchApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeltaRaBatchLoader extends InboxDataManager {
    /**
     * The presenter reads this flag before copying the first refined option into its server state;
     * it starts false.
     */
    boolean refineApplied = false;
    /**
     * Receives every outcome of loadBatch: pagination, loaded lists, logout, server errors and
     * offline.
     */
    private final InboxDataManager.InboxListener callback;
    private final MiniProfileMapper profileMapper;
    RequestRefineModel refineModel2;

    public PeltaRaBatchLoader(IPreferenceHelper preferenceHelper, PreferenceUtil PreferenceUtil, InboxDataManager.InboxListener listener) {
        super(preferenceHelper,PreferenceUtil);
        callback = listener;
        refineModel2 = new RequestRefineModel();
        refineModel2.setRefined_action("insert");
        refineModel2.setRefined_cluster("custom");
        profileMapper = new MiniProfileMapper();
    }

    private List<MiniProfileData> mapProfiles(SOACompleteModel model, String memberLogin) throws NoSuchFieldException {
        return profileMapper.toMiniProfileList(model, memberLogin);
    }

    /**
     * Builds the pending-requests query: ten per page with an empty key and no page set, unlike
     * the accepted query, which carries an explicit page number.
     */
    private BatchItem<ProfileQueryModel> buildPendingQuery(String RelativeUrl) {
        Decorator decorator = Decorator.newInstanceForInbox();
        FacetOptions facetOptions = FacetOptions.getInstanceFoInbox();
        ProfileQueryModel queryModel = new ProfileQueryModel();
        queryModel.setLimit_per_page("10");
        queryModel.setKey("");
        queryModel.setType("request");
        queryModel.setAction("pending");
        queryModel.setDecorator(decorator);
        queryModel.setFacet_options(facetOptions);
        BatchItem<ProfileQueryModel> profileQueryModelBatchItem = new BatchItem<ProfileQueryModel>();
        profileQueryModelBatchItem.setRelativeUrl(RelativeUrl);
        profileQueryModelBatchItem.setMethod("get");
        profileQueryModelBatchItem.setQuery(queryModel);
        return profileQueryModelBatchItem;
    }

    /**
     * The page is sent as a string; loadBatch always asks for page 1.
     */
    private BatchItem<ProfileQueryModel> buildAcceptedQuery(String RelativeUrl, int page) {
        Decorator decorator = Decorator.newInstanceForInbox();
        FacetOptions facetOptions = FacetOptions.getInstanceFoInbox();
        ProfileQueryModel query = new ProfileQueryModel();
        query.setKey("");
        query.setType("request");
        query.setAction("accepted");
        query.setPage(String.valueOf(page));
        query.setLimit_per_page("10");
        query.setDecorator(decorator);
        query.setFacet_options(facetOptions);

        BatchItem<ProfileQueryModel> profileQueryModelBatchItem = new BatchItem<ProfileQueryModel>();
        profileQueryModelBatchItem.setMethod("get");
        profileQueryModelBatchItem.setRelativeUrl(RelativeUrl);
        profileQueryModelBatchItem.setQuery(query);
        return profileQueryModelBatchItem;
    }

    /**
     * Passes codes 139 and 141, the ones the presenter's resolveDbType returns for the pending and
     * awaiting tabs, to clearInboxTypes; the accepted code 140 is not passed.
     */
    public void refreshAll() {
        clearInboxTypes(139, 141);
    }


    /**
     * pages carries two list codes, accepted first and pending second; the presenter passes {140,
     * 139}. That order must match the results array built in onResponse, since the task pairs
     * pages[i] with results[i]. requestList is handed on to getProfilesExcluding after saving.
     */
    public void loadBatch(final int pages[], final List requestList) {

        final String memberLogin = preferenceHelper.getMemberInfo().getMemberLogin();
        // For a login of "abc", both batch items target "/inbox/abc"; they differ only in their
        // query action.
        final String RelativeUrl = "/inbox" + "/" + memberLogin;
        BatchItem<ProfileQueryModel> reqAccepted = buildAcceptedQuery(RelativeUrl, 1);
        BatchItem<ProfileQueryModel> reqData = buildPendingQuery(RelativeUrl);
        Batch batch = new Batch();
        batch.setReq_accepted(reqAccepted);
        batch.setReq_data(reqData);

        BatchApi api_batch = new BatchApi(false);
        Call<BatchResponse<SOACompleteModel>> call = api_batch.getBatchCall(preferenceHelper.getMemberInfo().getMemberLogin(),
                BaseAPI.getHeader(preferenceUtil), batch);

        // Retrofit delivers these callbacks on the Android main thread, where the AsyncTask below
        // has to be started.
        call.enqueue(new Callback<BatchResponse<SOACompleteModel>>() {
            @Override
            public void onResponse(Call<BatchResponse<SOACompleteModel>> call, Response<BatchResponse<SOACompleteModel>> response) {
                if (response.isSuccessful()) {
                    BatchResponse<SOACompleteModel> batchResponse = response.body();
                    // This order, accepted then pending, is what BatchLoadTask2 reads as
                    // results[0] and results[1].
                    SOACompleteModel[] results = new SOACompleteModel[]{batchResponse.getReq_accepted(), batchResponse.getReq_data()};
                    BatchLoadTask2 batchLoadTask = new BatchLoadTask2("request", memberLogin, pages, requestList,
                            callback, results);
                    trackTask(batchLoadTask.execute());
                } else if (response.code() == 401) {
                    callback.logout();
                } else {
                    // An unsuccessful answer has no body(): its sections come in the error body.
                    // Only an error attached to the pending item is reported; other failures
                    // notify nobody.
                    BatchResponse<SOACompleteModel> errorResponse = null;
                    try {
                        errorResponse = new Gson().fromJson(response.errorBody().charStream(), new TypeToken<BatchResponse<SOACompleteModel>>() {}.getType());
                    } catch (JsonParseException e) {
                        // An error body that is not the batch's JSON reports nothing.
                    }
                    if (errorResponse!=null&&errorResponse.getReq_data() != null && errorResponse.getReq_data().getError() != null) {
                        com.zalvara.android.data.network.models.response.soa_models.Error error = errorResponse.getReq_data().getError();
                        callback.onServerError(error);
                    }
                }

            }

            @Override
            public void onFailure(Call<BatchResponse<SOACompleteModel>> call, Throwable t) {
                // Any transport failure, such as no connection or a timeout, is reported only as
                // offline.
                callback.onOffline();
            }
        });
        // Registered with the parent after enqueue, as the task is through trackTask once it
        // starts.
        trackCall(call);

    }

    /**
     * Saves both sections and rebuilds the lists off the main thread, returning the accepted list
     * as first and the filtered pending list as second.
     */
    class BatchLoadTask2 extends AsyncTask<Void, String, Pair<List, List>> {
        SOACompleteModel[] results;
        BatchResponse<SOACompleteModel> response;
        private final String status;
        String memberLogin;
        List requestList;
        InboxListener listener;
        int[] pageNumbers;

        @Override
        protected Pair<List, List> doInBackground(Void... voids) {
            // markNewConnects gets the pending section first; refreshAll then runs
            // clearInboxTypes(139, 141), so both saves below come after that clearing.
            markNewConnects(results[1]);
            refreshAll();
            // Starts empty, so that if mapping throws, an empty accepted list is still carried
            // forward.
            List acceptedList = new ArrayList();
            try {
                acceptedList = mapProfiles(results[0], memberLogin);
                // Saved under pageNumbers[0], the accepted code, with status "request".
                saveInbox((ArrayList<MiniProfileData>) acceptedList, pageNumbers[0], status);
            } catch (NoSuchFieldException e11) {
                FirebaseCrashlytics.getInstance().recordException(e11);
                e11.printStackTrace();
            }

            // A mapping failure here is recorded and leaves pendingList empty; the delivered
            // pending list still comes from getProfilesExcluding below.
            List pendingList = new ArrayList();
            try {
                pendingList = mapProfiles(results[1], memberLogin);
                saveInbox((ArrayList<MiniProfileData>) pendingList, pageNumbers[1], status);
            } catch (NoSuchFieldException e12) {
                FirebaseCrashlytics.getInstance().recordException(e12);
                e12.printStackTrace();
            }

            // The second list returned is read back for the pending code with requestList passed
            // to getProfilesExcluding, not the freshly mapped pendingList.
            List finalList = getProfilesExcluding(pageNumbers[1], requestList);
            try {
                // Replaces the mapped accepted list with what fetchMiniProfiles returns for the
                // accepted code; if that throws, the mapped or empty list is kept.
                acceptedList = fetchMiniProfiles(pageNumbers[0]);
            } catch (Exception e13) {
                FirebaseCrashlytics.getInstance().recordException(e13);
            }
            return new Pair<>(acceptedList, finalList);
        }


        @Override
        protected void onPostExecute(Pair<List, List> listListPair) {
            super.onPostExecute(listListPair);
            // first can be null only if fetchMiniProfiles returned null, and then the accepted
            // section is skipped; the pending list is delivered in every case.
            if (listListPair.first != null) {
                listener.onListLoaded(listListPair.first, pageNumbers[0], false);
            }
            listener.onListLoaded(listListPair.second, pageNumbers[1], false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onPaginationUpdated(results[0].getPaginator(), pageNumbers[0]);
            listener.onPaginationUpdated(results[1].getPaginator(), pageNumbers[1]);
        }

        /**
         * results is a varargs array; loadBatch passes the two sections, accepted then pending.
         */
        private BatchLoadTask2(String status, String memberLogin, int[] pageNumbers, List requestList, InboxListener listener, SOACompleteModel... results) {
            this.response = response;
            this.results = results;
            this.status = status;
            this.memberLogin = memberLogin;
            this.requestList = requestList;
            this.pageNumbers = pageNumbers;
            this.listener = listener;
        }
    }
}
