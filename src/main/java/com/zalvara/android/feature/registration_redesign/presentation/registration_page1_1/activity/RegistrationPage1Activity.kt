package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di5.InjectorHolder
import app.factory.screen.LoginTrackingSnowplow
import app.registration.label.MemberExperimentTracker
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment
import guest.token.GuestTokenDataSource
import registration.profile.RegInputDataHolder

/**
 * Registration page 1, opened by the splash's sign-up: it starts with "Create profile for"
 * (RegistrationPage1_1Fragment), or, from the splash's mobile number, with sign-up with mobile. The component sets the fields RegistrationPage1MembersInjector sets.
 */
class RegistrationPage1Activity : AppCompatActivity() {

    lateinit var guestTokenDataSource: GuestTokenDataSource

    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var memberExperimentTracker: MemberExperimentTracker

    lateinit var regInputDataHolder: RegInputDataHolder

    lateinit var loginTrackingSnowplow: LoginTrackingSnowplow

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage1Activity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_page1)
        // The registration's start, which each page's tracking (RegPage1TrackerImpl) and the account request read. No
        // file gives its form name, domain or partner: they stay empty.
        if (regInputDataHolder.metaData == null) regInputDataHolder.metaData = MetaData()
        // A Google sign-up: the account's id token goes with the account request, its e-mail and name into the fields.
        intent.getParcelableExtra<GoogleSignInAccount>(GOOGLE_ACCOUNT)?.let { account ->
            regInputDataHolder.metaData = regInputDataHolder.metaData.copy(signupType = SignupType.GOOGLE, signupToken = account.idToken)
            regInputDataHolder.regInputData = regInputDataHolder.regInputData.copy(
                emailId = account.email, firstName = account.givenName, lastName = account.familyName)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.registration_container,
                    if (intent.getBooleanExtra(SIGNUP_WITH_MOBILE, false)) SignupWithMobileFragment() else RegistrationPage1_1Fragment())
                .commit()
        }
    }

    companion object {
        /** Starts with sign-up with mobile (SignupWithMobileFragment), which then hands on to page 1_1. */
        const val SIGNUP_WITH_MOBILE = "signup_with_mobile"

        /** The splash's Google sign-in account (a GoogleSignInAccount), for a Google sign-up. */
        const val GOOGLE_ACCOUNT = "google_account"
    }
}
