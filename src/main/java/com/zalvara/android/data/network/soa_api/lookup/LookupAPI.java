/*
 * Fetches field-option lookup data with a Retrofit GET. It also records, in the default
 * SharedPreferences, the highest lookup version saved on the device. getVersion returns -1 when
 * nothing has been recorded, and setVersion never lowers the stored value. LookupPersistenceHelper
 * compares incoming versions with this value to decide whether to persist new data.
 */
package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public class LookupAPI
{
    private static final String VERSION_LOOKUP_API = "version_api_lookup";

    ILookupAPI api;


    public LookupAPI() {
        // The Retrofit instance comes from the global injector, so the injector must be set up
        // before this object is created.
        api =  InjectorHolder.getInjector().getRetrofit().create(ILookupAPI.class);
    }

    public static float getVersion(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Because the default is -1, any parsed version of 0 or more counts as newer on first use.
        return sharedPreferences.getFloat(VERSION_LOOKUP_API,-1f);
    }

    public static void setVersion(Context context,float versioning){
        float prefVersion = getVersion(context);
        // An equal version is simply written again. A lower one is ignored: with 3.0 stored and
        // 2.5 incoming, 3.0 stays. commit writes synchronously.
        if(versioning >= prefVersion){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPreferences.edit().putFloat(VERSION_LOOKUP_API,versioning).commit();
        }
    }

    public Call<GenericData<LookupContainerModel>> getLookupApiDetails(String version,Map<String, String> soaBundle)
    {
        return api.getLookUpApiDetails(version,soaBundle);
    }

    protected interface ILookupAPI
    {
        String LOOK_UP_API="api/lookup/fields-options";

        @GET(LOOK_UP_API)
        Call<GenericData<LookupContainerModel>> getLookUpApiDetails(@Query("version") String version, @HeaderMap Map<String, String> soaBundle);

    }

}
