/*
 * Launch screen that either forwards a signed-in member or offers the sign-in and sign-up choices.
 * onCreate injects the dependencies, then checks for a stored "abc" preference; when one exists,
 * it opens the main screen and finishes without building any UI. Otherwise it binds the views and
 * wires four buttons, each starting a login or registration activity. The Google button's answer
 * comes back through onActivityResult under RC_GOOGLE_SIGN_IN. onStart and onStop set a companion
 * flag that isActive reports while an instance is visible.
 */
package com.zalvara.android.feature.achivement_splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import app.dispatchers.DispatcherProvider
import app.factory.screen.GoogleSignInHelper
import app.factory.screen.bindSplashViews
import app.factory.screen.enterRegistrationIntroScene
import app.home.ui.MainActivityIntents
import app.login.api.LoginApi
import app.registration.label.MemberExperimentTracker
import app.truecaller.login.TrueCallerLogin
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import core.CoreHelper

/**
 * The launcher: a member with a stored "abc" token goes straight to the main screen; anyone else
 * sees the sign-in options (log in, sign up, Google, sign-up with mobile number).
 */
class AchievementSplashActivity : AppCompatActivity() {

    lateinit var progressBar: ProgressBar
    lateinit var btn_morph_login: Button
    lateinit var btnMorphSignUp: View
    lateinit var gsignin: View
    lateinit var btnMobileNo: View

    // Set by the component through AchievementSplashActivity_MembersInjector.
    lateinit var googleSignInHelper: GoogleSignInHelper
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var mainActivityIntents: MainActivityIntents
    lateinit var persistablePreferencesHelper: IPersistablePreferencesHelper
    lateinit var loginApi: LoginApi
    lateinit var memberExperimentTracker: MemberExperimentTracker
    lateinit var coreHelper: CoreHelper
    lateinit var trueCallerLogin: TrueCallerLogin
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the token check reads mainActivityIntents, a lateinit field
        // that throws if it is read before being set.
        InjectorHolder.injector.injectAchievementSplashActivity(this)
        super.onCreate(savedInstanceState)
        // Any non-null stored value counts as signed in; only an absent preference shows the
        // splash.
        if (PreferenceUtil.getInstance(applicationContext).getPreference("abc") != null) {
            startActivity(mainActivityIntents.createIntent(this))
            finish()
            // Returning here skips the view binding and listeners for an activity that is already
            // finishing.
            return
        }
        // The listeners below read the lateinit view fields, so those fields must be set by this
        // point.
        bindSplashViews()
        btn_morph_login.setOnClickListener { startActivity(Intent(this, NewLoginActivity::class.java)) }
        // Sign-up with mobile (LoginFromHomescreenEvent.achievement_mobile_sign_up_click): the number is verified first.
        btnMobileNo.setOnClickListener {
            startActivity(Intent(this, RegistrationPage1Activity::class.java).putExtra(RegistrationPage1Activity.SIGNUP_WITH_MOBILE, true))
        }
        btnMorphSignUp.setOnClickListener {
            enterRegistrationIntroScene()
            startActivity(Intent(this, RegistrationPage1Activity::class.java))
        }
        gsignin.setOnClickListener {
            // If getClient returns null, the click does nothing and no result comes back.
            googleSignInHelper.getClient()?.let { startActivityForResult(it.signInIntent, RC_GOOGLE_SIGN_IN) }
        }
    }

    // The Google sign-in's answer: an account signs up on registration page 1 with its id token, e-mail and name; a
    // cancelled or failed sign-in leaves the splash as it is.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass alone.
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        // An unsuccessful task or a null account returns here, so the splash stays as it is.
        val account = GoogleSignIn.getSignedInAccountFromIntent(data).takeIf { it.isSuccessful }?.result ?: return
        enterRegistrationIntroScene()
        startActivity(Intent(this, RegistrationPage1Activity::class.java).putExtra(RegistrationPage1Activity.GOOGLE_ACCOUNT, account))
    }

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

    companion object {
        /**
         * The request code that onActivityResult matches to recognise the Google sign-in answer.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001

        /**
         * Lives in the companion object, so it is shared by every instance of the activity.
         */
        private var active = false

        @JvmStatic
        fun isActive(): Boolean = active
    }
}
