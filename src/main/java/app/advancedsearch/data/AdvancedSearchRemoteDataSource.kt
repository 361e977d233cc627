/*
 * Fetches advanced-search data over the network: field validation values and last searched values
 * through one Retrofit API, and profile lookups by id through a second API built from another
 * Retrofit instance. Each public member builds a Retrofit call, wraps it in a small
 * NetworkHandlerCustom subclass and returns that handler's getResponse() result as a Resource. The
 * token and member login are read from preferences once, at construction, and reused by every
 * later request.
 */
package app.advancedsearch.data

import android.content.Context
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IAdvancedSearchApi
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IRemoteDataSource
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ISearchByIdApi
import app.search3.SearchParams
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class AdvancedSearchRemoteDataSource(private val context: Context, soaRetrofit: Retrofit, zendRetrofit: Retrofit,
                                     iPreferenceHelper: IPreferenceHelper, private val soaHeaderBundle: Provider<Map<String, String>>) : IRemoteDataSource {

    /**
     * Each API interface is bound to its own Retrofit instance and created once per data source.
     */
    private val advancedSearchApi = soaRetrofit.create(IAdvancedSearchApi::class.java)
    private val searchByIdApi = zendRetrofit.create(ISearchByIdApi::class.java)

    /**
     * Neither value is reassigned anywhere in this class, so every request keeps what the
     * preference helper returned at construction.
     */
    private var abcToken: String = iPreferenceHelper.getAbcToken()
    private var memberLogin: String = iPreferenceHelper.memberInfo.memberLogin

    /**
     * A computed getter, so every read issues a fresh request rather than returning a stored
     * result.
     */
    override val fieldValidationValues: Resource<FieldValidationEntity>
        get() {
            val callFilterData = advancedSearchApi.getFieldValidationData(abcToken, memberLogin, SearchParams.buildFieldsetParams())
            val fieldValidationResponseHandler = FieldValidationResponseHandler(callFilterData)
            return fieldValidationResponseHandler.getResponse()
        }


    override val lastSearchedValues: Resource<LastSearchedEntity>
        get() {
            // toMutableMap copies the provided headers, so removing Content-Type here leaves the
            // provider's map untouched; the provider is queried again on every read.
            val headers = soaHeaderBundle.get().toMutableMap()
            headers.remove("Content-Type")
            val callLastSearchedData = advancedSearchApi.getLastSearchedData(headers, memberLogin, SearchParams.buildSmartSearchParams())
            val lastLastSearchedResponseHandler = LastSearchedResponseHandler(callLastSearchedData)
            return lastLastSearchedResponseHandler.getResponse()
        }

    /**
     * Passes the language to the API along with the profile params built from the context and id;
     * the no-language variant below calls the overload without it.
     */
    override fun searchProfileByIdLanguage(language: String?, id: String?): Resource<ProfileDetailModel> {
        val call = searchByIdApi.searchProfileById(language, SearchParams.buildProfileParams(context, id))
        val profileByIdResponseHandler = ProfileByIdResponseHandler(call)
        return profileByIdResponseHandler.getResponse()
    }

    override fun searchProfileByIdNoLanguage(id: String?): Resource<ProfileDetailModel> {
        val call = searchByIdApi.searchProfileById(SearchParams.buildProfileParams(context, id))
        val profileByIdNoLanguageResponseHandler = ProfileByIdNoLanguageResponseHandler(call)
        return profileByIdNoLanguageResponseHandler.getResponse()
    }

    /**
     * All four handlers share one body: onSuccess stores the response body as a successful
     * Resource, and a null response or null body gives a success holding null.
     */
    private class FieldValidationResponseHandler(call: Call<FieldValidationEntity>) : NetworkHandlerCustom<FieldValidationEntity, FieldValidationEntity>(call) {
        override fun onSuccess(data: Response<FieldValidationEntity>?) {
            response = Resource.success(data?.body())
        }
    }

    private class LastSearchedResponseHandler(call: Call<LastSearchedEntity>) : NetworkHandlerCustom<LastSearchedEntity, LastSearchedEntity>(call) {
        override fun onSuccess(data: Response<LastSearchedEntity>?) {
            response = Resource.success(data?.body())
        }
    }

    private class ProfileByIdResponseHandler(call: Call<ProfileDetailModel>) : NetworkHandlerCustom<ProfileDetailModel, ProfileDetailModel>(call) {
        override fun onSuccess(data: Response<ProfileDetailModel>?) {
            response = Resource.success(data?.body())
        }
    }

    private class ProfileByIdNoLanguageResponseHandler(call: Call<ProfileDetailModel>) : NetworkHandlerCustom<ProfileDetailModel, ProfileDetailModel>(call) {
        override fun onSuccess(data: Response<ProfileDetailModel>?) {
            response = Resource.success(data?.body())
        }
    }
}
