/*
 * Loads Facebook albums and album photos through blocking Graph API GET requests and parses the
 * JSON into response models with Gson, one page at a time using the "after" cursor. Both public
 * fetches need a current AccessToken and throw FacebookTokenNotAvailable without one.
 * retrieveAccessToken gets that token, either from the stored login status or by starting an
 * interactive login. Its callbacks report the token through a one-slot Channel that the suspending
 * caller waits on.
 */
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
import androidx.activity.ComponentActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

class FacebookRepositoryImpl : IFacebookRepository {
    private val tag = "FacebookRepository"

    /**
     * When AccessToken.getCurrentAccessToken() is null, no request is built and FacebookTokenNotAvailable is thrown.
     */
    @Throws(IFacebookRepository.FacebookTokenNotAvailable::class)
    override suspend fun getAlbums(pagingKey: String?): DrareRexResponse {
        if (AccessToken.getCurrentAccessToken() == null) {
            throw IFacebookRepository.FacebookTokenNotAvailable
        }
        return requestAlbums(pagingKey)
    }

    /**
     * Uses the same token check as getAlbums and then asks for one page of the given album's
     * photos.
     */
    @Throws(IFacebookRepository.FacebookTokenNotAvailable::class)
    override suspend fun getAlbumImages(folderId: String?, pagingKey: String?): FacebookAlbumImagesResponse {
        if (AccessToken.getCurrentAccessToken() == null) {
            throw IFacebookRepository.FacebookTokenNotAvailable
        }
        return requestAlbumImages(folderId, pagingKey)
    }

    /**
     * executeAndWait blocks the calling thread until the response arrives, so callers need a
     * thread that may block. Each call returns at most 10 albums. Passing the previous page's
     * cursor as pagingKey continues the listing, and null starts from the first page.
     */
    private fun requestAlbums(pagingKey: String?): DrareRexResponse {
        val parameters = Bundle()
        parameters.putString("fields", "id,name,count,picture")
        parameters.putString("limit", "10")
        if (pagingKey != null) {
            parameters.putString("after", pagingKey)
        }
        val graphRequest = GraphRequest(AccessToken.getCurrentAccessToken(), "me/albums", parameters, HttpMethod.GET)
        val response = graphRequest.executeAndWait()
        // When response.error is non-null, the call fails with a plain Exception carrying
        // response.error?.errorMessage, so the parsing below never sees that response.
        if (response.error != null) {
            throw Exception(response.error?.errorMessage)
        }
        Log.d(tag, "Facebook Albums: $response")
        val responseData = Gson().fromJson(response.jsonObject.toString(), DrareRexResponse::class.java)
        return responseData!!
    }

    /**
     * Same flow as requestAlbums, but for the "/<folderId>/photos" edge, with a page size of 20
     * and only the id and webp_images fields.
     */
    private fun requestAlbumImages(folderId: String?, pagingKey: String?): FacebookAlbumImagesResponse {
        val parameters = Bundle()
        parameters.putString("fields", "id,webp_images")
        parameters.putString("limit", "20")
        if (pagingKey != null) {
            parameters.putString("after", pagingKey)
        }
        val graphRequest = GraphRequest(AccessToken.getCurrentAccessToken(), "/$folderId/photos", parameters, HttpMethod.GET)
        val response = graphRequest.executeAndWait()
        if (response.error != null) {
            throw Exception(response.error?.errorMessage)
        }
        Log.d(tag, "Facebook $folderId images: $response")
        val responseData = Gson().fromJson(response.jsonObject.toString(), FacebookAlbumImagesResponse::class.java)
        return responseData!!
    }

    /**
     * Every outcome is sent through chan.trySend as a string. Cancel and errors send an empty string
     * instead of throwing, so callers must check for "" rather than catch.
     */
    suspend fun retrieveAccessToken(
        context: Context,
        activity: ComponentActivity? = null,
        fragment: Fragment? = null
    ): String {
        // The capacity of 1 lets the non-suspending trySend calls inside the SDK callbacks store a
        // value even before the receiver below has started waiting.
        val chan = Channel<String>(1)
        // If a stored login can be restored, onCompleted delivers its token straight away.
        // Otherwise onFailure falls back to an interactive login with read permissions.
        LoginManager.getInstance().retrieveLoginStatus(context, object : LoginStatusCallback {
            override fun onFailure() {
                // A fresh CallbackManager is created for each login attempt, and the result
                // callback is registered against it before the login is started.
                val callbackManager = CallbackManager.Factory.create()
                val loginManager = LoginManager.getInstance()
                loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val token = result.accessToken.token
                        Log.d(tag, "onSuccess")
                        chan.trySend(token)
                    }

                    override fun onCancel() {
                        chan.trySend("")
                    }

                    override fun onError(error: FacebookException) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                        chan.trySend("")
                        Log.d(tag, "exception: $error")
                        // After an authorization error, any current token is logged out, so later
                        // token checks in this class find no token.
                        if (error is FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut()
                            }
                        }
                    }
                })
                // The activity is used when both hosts are given. When activity is null, fragment
                // must be non-null, or the !! throws a NullPointerException.
                if (activity != null) {
                    LoginManager.getInstance().logInWithReadPermissions(
                        activity, callbackManager,
                        listOf("public_profile", "user_photos", "email", "user_location")
                    )
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(
                        fragment!!,
                        callbackManager, listOf("public_profile", "user_photos", "email", "user_location")
                    )
                }
            }

            override fun onCompleted(accessToken: AccessToken) {
                Log.d(tag, "retrieveLoginStatus onCompleted: $accessToken")
                // An AccessToken without a usable token is reported as "", the same as a failure.
                chan.trySend(accessToken?.token ?: "")
            }

            override fun onError(exception: Exception) {
                if (exception != null) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                Log.d(tag, "onError $exception")
                chan.trySend("")
            }
        })
        // Suspends until the first value arrives. There is no timeout, so the caller waits as long
        // as no callback fires.
        return chan.receiveAsFlow().first()
    }
}
