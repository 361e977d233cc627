package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The drafts page's host (in no file: written from DraftListFragment's calls), opened by the account settings'
 * messages row: it shows DraftListFragment in its fragment_container, where the page's own transactions go too.
 */
class DraftSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.draft_settings_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, DraftListFragment()).commit()
        }
    }

    fun setToolbarTitle(title: String) {
        this.title = title
    }
}
