/*
 * Declares the calls through which each digital ID verification screen hands itself over, with one
 * method per activity, fragment or custom view type. Each method takes the concrete screen
 * instance, so an implementation works on the screen that already exists instead of creating a new
 * one. The interface also extends EmptyMarker, so it can be passed wherever that type is expected.
 */
package app.digitalid.view

import app.di4.EmptyMarker
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_blue_tick.DrBlueTickVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_digital_id.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2

interface IdVerificationNavigator : EmptyMarker {
    /**
     * Takes the EvtaLix activity; the EvtaLix fragment is handled separately by showEvtaLix.
     */
    fun openEvtaLix(activity: EvtaLixActivity)
    /**
     * Entry point for the registration-flow activity; its RegVerifyProfileFragment has its own
     * method, showRegVerifyProfile.
     */
    fun openRegDigitalIdVerification(activity: RegDigitalIdVerificationActivity)
    fun showSelectIdToVerifyLayer(fragment: SelectIdToVerifyLayerFragment)
    fun showBecomeVerifiedMemberLayer(fragment: BecomeVerifiedMemberLayerFragment)
    /**
     * Each CTA view class has its own attach method instead of a shared overload, so the two can
     * be handled differently.
     */
    fun attachVerifyIdCtaView(view: VerifyIdCtaView)
    fun attachVerifyIdCtaView2(view: VerifyIdCtaView2)
    /**
     * Each Dr screen has its own method, apart from the Aadhaar and registration screens below.
     */
    fun showDrDigitalIdVerification(fragment: DrDigitalIdVerificationFragment)
    fun showDrBlueTickVerification(fragment: DrBlueTickVerificationFragment)
    fun showAadhaarVerification(fragment: AadhaarVerificationFragment)
    fun showRegVerifyProfile(fragment: RegVerifyProfileFragment)
    fun showEvtaLix(fragment: EvtaLixFragment)
    fun showVerificationSuccess(fragment: IdVerificationSuccessFragment)
}
