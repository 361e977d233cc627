/*
 * Wraps one Retrofit POST to the batch endpoint. getBatchCall passes the member login, a header
 * map and a Batch body to the IBatchApi proxy held in the inherited api field, and returns the
 * Call without sending it. The two constructors differ only in the useGo flag they pass to
 * AbstractAPI; the no-argument one passes false.
 */
package com.zalvara.android.data.network.soa_api.batch;

import com.zalvara.android.data.network.models.request.batch.Batch;
import com.zalvara.android.data.network.models.response.batch.BatchResponse;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class BatchApi extends AbstractAPI<BatchApi.IBatchApi>
{
    public BatchApi(boolean useGo) {
        super(IBatchApi.class,useGo);
    }

    /**
     * Nothing goes over the network here; the caller must execute or enqueue the returned Call.
     */
    public Call<BatchResponse<SOACompleteModel>> getBatchCall(String memberlogin, Map<String, String> soaBundle, Batch body)
    {
        return api.batchRequest(memberlogin, soaBundle, body);
    }

    public BatchApi() {
        super(IBatchApi.class, false);
    }

    public interface IBatchApi
    {
        /**
         * The login path value is marked encoded, so Retrofit inserts it without percent-encoding
         * it. The soaBundle entries are sent as headers next to these two fixed ones.
         */
        @Headers({"Content-Type:application/json","Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<BatchResponse<SOACompleteModel>> batchRequest(
                @Path(value = "memberlogin",encoded = true) String memberlogin,
                @HeaderMap Map<String, String> soaBundle,
                @Body Batch body);

    }
}
