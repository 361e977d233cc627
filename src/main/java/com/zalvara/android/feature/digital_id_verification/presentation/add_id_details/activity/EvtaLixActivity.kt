/*
 * Hosts the add-ID form as the activity's whole content. buildIntent writes the chosen IdOption's
 * name and the source under EvtaLixFragment's keys, and onCreate hands those extras to the
 * fragment unchanged.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment

/**
 * The add-ID page (the select-ID layer's choice opens it): it shows EvtaLixFragment for the chosen ID and the layer's
 * event reference.
 */
class EvtaLixActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and replacing it again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EvtaLixFragment().apply { arguments = intent.extras }).commit()
        }
    }

    companion object {
        fun buildIntent(context: Context, option: IdOption, source: String): Intent =
            Intent(context, EvtaLixActivity::class.java)
                .putExtra(EvtaLixFragment.ID_TYPE, option.name).putExtra(EvtaLixFragment.SOURCE, source)
    }
}
