package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The registration flow's ID verification screen (FragmentNavigator opens it with isRegFlow, result 258). It holds nothing
 * yet: the tree names it only in app.digitalid.view.IdVerificationNavigator (P3-listed); its page RegVerifyProfileFragment is in
 * no file, and the add-ID page's view model app.di.experiments2.EvtaLixViewModel is P3-listed.
 */
class RegDigitalIdVerificationActivity : AppCompatActivity()
