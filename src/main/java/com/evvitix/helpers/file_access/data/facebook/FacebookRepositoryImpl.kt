package com.evvitix.helpers.file_access.data.facebook

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.evvitix.helpers.file_access.data.facebook.network.model.FacebookAlbumImagesResponse
import com.evvitix.helpers.file_access.data.facebook.network.model.DrareRexResponse
import f.e_2
import ht1.b
import kotlinx.coroutines.flow.first
import app.flow2.p

class FacebookRepositoryImpl : IFacebookRepository {
    private val tag = "FacebookRepository"

    /**
     * When AccessToken.p.e() is null, no request is built and FacebookTokenNotAvailable is thrown.
     */
    @Throws(IFacebookRepository.FacebookTokenNotAvailable::class)
    override suspend fun getAlbums(pagingKey: String?): DrareRexResponse {
        if (AccessToken.p.e() == null) {
            throw IFacebookRepository.FacebookTokenNotAvailable
        }
        return requestAlbums(pagingKey)
    }

    @Throws(IFacebookRepository.FacebookTokenNotAvailable::class)
    override suspend fun getAlbumImages(folderId: String?, pagingKey: String?): FacebookAlbumImagesResponse {
        if (AccessToken.p.e() == null) {
            throw IFacebookRepository.FacebookTokenNotAvailable
        }
        return requestAlbumImages(folderId, pagingKey)
    }

    /**
     * Asks for ten albums per page. A null pagingKey fetches the first page; otherwise it is sent
     * as the "after" cursor.
     */
    private fun requestAlbums(pagingKey: String?): DrareRexResponse {
        val parameters = Bundle()
        parameters.putString("fields", "id,name,count,picture")
        parameters.putString("limit", "10")
        if (pagingKey != null) {
            parameters.putString("after", pagingKey)
        }
        val graphRequest = GraphRequest(AccessToken.p.e(), "me/albums", parameters, HttpMethod.GET)
        val response = graphRequest.i()
        // When response.b() is non-null, the call fails with a plain Exception carrying
        // response.b()?.c(), so the parsing below never sees that response.
        if (response.b() != null) {
            throw Exception(response.b()?.c())
        }
        Log.d(tag, "Facebook Albums: $response")
        val responseData = Gson().fromJson(response.d().toString(), DrareRexResponse::class.java)
        // Gson returns null for an empty body, and the !! then throws NullPointerException.
        return responseData!!
    }

    /**
     * Asks for twenty photos per page. The paging rules are the same as in requestAlbums.
     */
    private fun requestAlbumImages(folderId: String?, pagingKey: String?): FacebookAlbumImagesResponse {
        val parameters = Bundle()
        parameters.putString("fields", "id,webp_images")
        parameters.putString("limit", "20")
        if (pagingKey != null) {
            parameters.putString("after", pagingKey)
        }
        val graphRequest = GraphRequest(AccessToken.p.e(), "/$folderId/photos", parameters, HttpMethod.GET)
        val response = graphRequest.i()
        Log.d(tag, "Facebook $folderId images: $response")
        val responseData = Gson().fromJson(response.d().toString(), FacebookAlbumImagesResponse::class.java)
        return responseData!!
    }

    /**
     * Every outcome is sent through chan.l as a string. Cancel and errors send an empty string
     * instead of throwing, so callers must check for "" rather than catch.
     */
    suspend fun retrieveAccessToken(
        context: Context,
        activity: e_2? = null,
        fragment: Fragment? = null
    ): String {
        val chan = b<String>(1)
        LoginManager.f().retrieveLoginStatus(context, object : LoginStatusCallback {
            override fun onFailure() {
                // Interactive login starts only from this failure path, and its callbacks report
                // into the same chan.
                val callbackManager = CallbackManager.Factory.a()
                val loginManager = LoginManager.f()
                loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val token = result.a().n()
                        Log.d(tag, "onSuccess")
                        chan.l(token)
                    }

                    override fun onCancel() {
                        chan.l("")
                    }

                    override fun onError(error: FacebookException) {
                        FirebaseCrashlytics.a().recordException(error)
                        chan.l("")
                        Log.d(tag, "exception: $error")
                        if (error is FacebookAuthorizationException) {
                            if (AccessToken.p.e() != null) {
                                LoginManager.f().w()
                            }
                        }
                    }
                })
                // activity takes precedence over fragment. If both are null, fragment!! throws
                // inside this callback, not at the call site.
                if (activity != null) {
                    LoginManager.f().v(
                        activity, callbackManager,
                        listOf("public_profile", "user_photos", "email", "user_location")
                    )
                } else {
                    LoginManager.f().u(
                        fragment!!,
                        callbackManager, listOf("public_profile", "user_photos", "email", "user_location")
                    )
                }
            }

            override fun onCompleted(accessToken: AccessToken?) {
                Log.d(tag, "retrieveLoginStatus onCompleted: $accessToken")
                chan.l(accessToken?.n() ?: "")
            }

            override fun onError(exception: Exception?) {
                if (exception != null) {
                    FirebaseCrashlytics.a().recordException(exception)
                }
                Log.d(tag, "onError $exception")
                chan.l("")
            }
        })
        return chan.p().first()
    }
}
