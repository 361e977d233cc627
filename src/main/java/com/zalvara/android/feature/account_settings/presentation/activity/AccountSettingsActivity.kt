package com.zalvara.android.feature.account_settings.presentation.activity

import accountsettings.AccountSettingsIntentHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment

/**
 * The account settings screen that links, pushes and the My Zalvara menu open (no file names it): it hosts
 * AccountSettingsFragment with the intent's extras (isDeepLinking, entryFrom). Its companion is the
 * AccountSettingsIntentHandler that the navigator, the link router and the push creators are given.
 */
class AccountSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.frame_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_container, AccountSettingsFragment.newInstance(intent.extras)).commit()
        }
    }

    companion object : AccountSettingsIntentHandler {
        override fun createIntent(context: Context): Intent = Intent(context, AccountSettingsActivity::class.java)

        override fun activityClass(): Class<*> = AccountSettingsActivity::class.java
    }
}
