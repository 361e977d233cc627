/*
 * Declares one method that receives a MobileNumberVerificationFragment to bind; implementers are
 * also EmptyMarker types.
 */
package app.verification4

import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.MobileNumberVerificationFragment

import app.di4.EmptyMarker

interface MobileNumberVerificationHandler: EmptyMarker {

    fun bindFragment(mobileNumberVerificationFragment: MobileNumberVerificationFragment)
}
