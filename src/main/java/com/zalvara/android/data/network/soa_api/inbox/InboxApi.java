/*
 * Builds inbox requests. Each public method fills a ProfileQueryModel with a type, action, key,
 * Decorator and paging values. It flattens the model with toMap into query parameters and hands
 * them, with the header map, to the IInboxAPI proxy from AbstractAPI. getInboxCall sends a GET
 * with a type the caller chooses. getEvraToCall sends a POST to the same path, with the type fixed
 * to "refine" and a RequestRefineModel as the body. Neither method executes its Call.
 */
package com.zalvara.android.data.network.soa_api.inbox;

import androidx.annotation.NonNull;

import com.zalvara.android.data.network.RequestRefineModel;
import com.zalvara.android.data.network.models.request.api_options.Decorator;
import com.zalvara.android.data.network.models.request.batch.ProfileQueryModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class InboxApi extends AbstractAPI<InboxApi.IInboxAPI>
{
    public InboxApi(boolean useGo) {
        super(IInboxAPI.class, useGo);
    }

    public Call<SOACompleteModel> getInboxCall(@NonNull String memberlogin
                                                ,@NonNull String type
                                                ,@NonNull String action
                                                ,@NonNull String key
                                                ,@NonNull Map<String, String> soaBundle
                                                ,int page,int limit_per_page)
    {
        // A new inbox Decorator is used every time. Unlike getEvraToCall, this method lets callers
        // supply no decorator of their own.
        Decorator decorator=Decorator.newInstanceForInbox();
        ProfileQueryModel profileQueryModel=new ProfileQueryModel();
        profileQueryModel.setType(type);
        profileQueryModel.setAction(action);
        profileQueryModel.setKey(key);
        profileQueryModel.setDecorator(decorator);
        // Page and limit are stored as decimal strings, so page 2 with a limit of 20 becomes "2"
        // and "20" before toMap runs.
        profileQueryModel.setPage(String.valueOf(page));
        profileQueryModel.setLimit_per_page(String.valueOf(limit_per_page));

        return api.getInboxCall(memberlogin, soaBundle,profileQueryModel.toMap());
    }

    public Call<SOACompleteModel> getEvraToCall(@NonNull String memberlogin
                                                ,@NonNull String action
                                                ,@NonNull String key
                                                ,@NonNull RequestRefineModel requestModel
                                                ,@NonNull Map<String, String> soaBundle
                                                ,int page,int limit_per_page,Decorator decorator)
    {
        // decorator is the only argument that is checked for null. Passing null gives the same
        // default decoration that getInboxCall uses.
        if (decorator==null)
        {
            decorator=Decorator.newInstanceForInbox();
        }
        ProfileQueryModel profileQueryModel=new ProfileQueryModel();
        // The type is always "refine" on this path. The refine criteria travel separately, in the
        // POST body.
        profileQueryModel.setType("refine");
        profileQueryModel.setAction(action);
        profileQueryModel.setKey(key);
        profileQueryModel.setDecorator(decorator);
        profileQueryModel.setPage(String.valueOf(page));
        profileQueryModel.setLimit_per_page(String.valueOf(limit_per_page));

        return api.getEvraToCall(memberlogin, soaBundle,profileQueryModel.toMap(),requestModel);
    }

    interface IInboxAPI
    {
        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
         * BatchApi's "/api/batch" path, by contrast, starts at the host root.
         */
        @GET ("api/inbox/{memberlogin}")
        @Headers({"Content-Type:application/json","Accept-Charset:utf-8"})
        Call<SOACompleteModel> getInboxCall(@Path(value = "memberlogin",encoded=true) String memberlogin
                                            , @HeaderMap Map<String,String> soaBundle,@QueryMap Map<String,String> queryMap);

        /**
         * Same path as the GET above, but sent as a POST so the RequestRefineModel can go as a
         * JSON body.
         */
        @POST("api/inbox/{memberlogin}")
        @Headers({"Content-Type:application/json","Accept-Charset:utf-8"})
        Call<SOACompleteModel> getEvraToCall(@Path(value = "memberlogin",encoded=true) String memberlogin
                , @HeaderMap Map<String,String> soaBundle,@QueryMap Map<String,String> queryMap ,@Body RequestRefineModel requestRefineModel);


    }
}
