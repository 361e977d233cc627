/*
 * Hosts the add-hobbies fragment and passes on the launching intent's "source" extra as the
 * fragment's argument.
 */
package com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment.AddDravoTroFragment

/**
 * The add-hobbies page, opened through DravoTroIntentFactory with its "source"; it shows AddDravoTroFragment,
 * which closes it.
 */
class AddDravoTroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_dravo_tro)
        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment together with its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_dravo_tro_container, AddDravoTroFragment().apply {
                    // The value is passed through unchecked, so a missing or foreign value reaches
                    // the fragment, which falls back to REGISTRATION.
                    arguments = bundleOf("source" to intent.getSerializableExtra("source"))
                })
                .commit()
        }
    }
}
