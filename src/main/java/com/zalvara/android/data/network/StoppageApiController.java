/*
 * Sends the current member's accept or decline decision on another profile's connect request, and
 * refreshes a stored expiry value from tracking details. acceptApiHit and declineApiHit share one
 * flow: read the logged-in member id from preferences, build a connect routing map, then give
 * SOARequestHandler a payload from getUpdateRequestRawReqModel, which fills its metadata through
 * addMetaData. undoTracking goes straight to RetroFitRestClient and writes the returned expdt back
 * into preferences. Every path depends on the shared context field.
 */
package com.zalvara.android.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.TrackingCommonModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.Message;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;
import java.util.Map;

import app.di5.EntryPointProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoppageApiController {

    /**
     * Used for preferences, the request handler and error handling; it is public and mutable, and
     * the no-arg constructor leaves it null.
     */
    public Context context;

    public StoppageApiController(Context context) {
        this.context = context;
    }

    /**
     * Expects map1 to hold profileid, the target of the connect request, plus the optional keys
     * read by getUpdateRequestRawReqModel; a missing profileid puts null under to. It differs from
     * declineApiHit only in the action string.
     */
    public void acceptApiHit(Map<String, String> map1){


        String loginLogger = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        // Routing map for the handler: type is always connect, from is the stored logged-in member
        // and to is the other profile.
        HashMap<String, String> map = new HashMap<>();
        map.put("type","connect");
        map.put("to",map1.get("profileid"));
        map.put("from",loginLogger);

        try{


            SOARequestHandler requestHandler = new SOARequestHandler(context, "", map, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Only non-successful HTTP responses are reported through ZalvaraUtils; a
                    // successful response and a transport failure both end here with no further
                    // action.
                    if(!response.isSuccessful())
                    {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response),context,null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }
            });

            requestHandler.updateRequest(getUpdateRequestRawReqModel(map1,"accepted"));

        }
        catch (Exception e){
            // Exceptions thrown while building or issuing the request are printed and not
            // rethrown, so the caller gets no result either way.
            e.printStackTrace();
        }

    }

    public void undoTracking(Map<String, String> map){
        // The caller's map is passed to loadTrackingDetails unchanged; enqueue runs the call
        // asynchronously, so the preference is written later, inside the callback.
        Call<TrackingCommonModel> call = RetroFitRestClient.getClient().loadTrackingDetails(map);
        call.enqueue(new Callback<TrackingCommonModel>() {
            @Override
            public void onResponse(Call<TrackingCommonModel> call, Response<TrackingCommonModel> response) {
                // body() is null for non-successful responses, and then expdt keeps its previously
                // stored value.
                TrackingCommonModel model = response.body();
                if (model != null) {
                    PreferenceUtil.getInstance(context)
                            .setPreference("expdt",model.getExpdt());
                }

            }

            @Override
            public void onFailure(Call<TrackingCommonModel> call, Throwable t) {
            }
        });
    }

    public void onSuccess(Object object){

    }
    public void onFail(Object object){

    }

    /**
     * Same flow as acceptApiHit with the action declined; map1 keys are read the same way.
     */
    public void declineApiHit(Map<String, String> map1){


        String loginLogger = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
        HashMap<String, String> map = new HashMap<>();
        map.put("type","connect");
        map.put("to",map1.get("profileid"));
        map.put("from",loginLogger);

        try{


            SOARequestHandler requestHandler = new SOARequestHandler(context, "", map, new SOARequestHandler.RetrofitResponseListener() {
                @Override
                public void onResponse(Call call, Response response) {
                    if(!response.isSuccessful())
                    {
                        ZalvaraUtils.handleErrorResponse(ZalvaraUtils.getErrorResponseData(response),context,null);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }
            });

            requestHandler.updateRequest(getUpdateRequestRawReqModel(map1,"declined"));

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Builds the update payload: data carries the action (accepted or declined from the two
     * callers), metadata always comes from addMetaData with type 100, and message and draft are
     * added only when their keys are present. Example: {personalisedmessage=Hi, key_is_draft=y}
     * gives the action, source metadata, message Hi and draft true.
     */
    protected UpdateRequestRawReqestModel getUpdateRequestRawReqModel(Map<String, String> map,String type){
        UpdateRequestRawReqestModel model = new UpdateRequestRawReqestModel();
        UpdateReqDataModel dataModel = new UpdateReqDataModel();
        dataModel.setAction(type);
        model.setData(dataModel);
        Metadata metadata = addMetaData(map,100);
        model.setMetadata(metadata);

        if(map.containsKey("personalisedmessage")){
            Message message = new Message();
            message.setPersonalizedMessage(map.get("personalisedmessage"));
            model.setMessage(message);
        }

        if(map.containsKey("key_is_draft")){
            // Draft is true only for Y in any case; any other value, including null, sets false,
            // and an absent key leaves the draft field untouched.
            dataModel.setDraft("Y".equalsIgnoreCase(map.get("key_is_draft")));
        }

        return model;
    }



    /**
     * Copies optional tracking keys from the map into a new Metadata and always sets entry point
     * and platform. type selects where the source string goes: 100 fills source, 101 fills action
     * source, any other value sets neither.
     */
    private Metadata addMetaData(Map<String, String> map, int type){
        Metadata metadata = new Metadata();

        if(map.containsKey("se"))
            metadata.setSe(map.get("se"));

        String source = "searchresult";
        if(!TextUtils.isEmpty(source)){
            switch (type){
                case 100:
                    metadata.setSource(source);
                    break;
                case 101:
                    metadata.setActionSource(source);
                    break;
            }
        }


        metadata.setEntryPoint(EntryPointProvider.INSTANCE.getDecodedValue());

        // Each of evt_loc and evt_ref is written to two metadata fields with the same value, and
        // only when non-empty; a present key with an empty or null value is skipped.
        if(map.containsKey("evt_loc")){
            String loc = map.get("evt_loc");
            if(!TextUtils.isEmpty(loc)){
                metadata.setEvtLoc(loc);
                metadata.setEventLoc(loc);
            }
        }
        if(map.containsKey("evt_ref")){
            String ref = map.get("evt_ref");
            if(!TextUtils.isEmpty(ref)){
                metadata.setEvtRef(ref);
                metadata.setEventReferrer(ref);
            }
        }

        metadata.setPlatform(AppConstants.OS);

        return metadata;
    }

    /**
     * Leaves context null, so each method here would hand null to PreferenceUtil or the handler
     * unless the public field is assigned first.
     */
    public StoppageApiController() {
    }

}
