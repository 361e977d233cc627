package com.zalvara.android.feature.missing_details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.missing_details.presentation.fragment.MissingDetailsFragment

/**
 * The missing-details page (college and employer after registration), opened from the main screen through
 * MissingDetailsIntentFactory; it shows MissingDetailsFragment, which closes it.
 */
class MissingDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectActivity(this)
        setContentView(R.layout.activity_missing_details)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.missing_details_container, MissingDetailsFragment())
                .commit()
        }
    }
}
