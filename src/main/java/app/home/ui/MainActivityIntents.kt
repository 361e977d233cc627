/*
 * Builds explicit Intents for MainActivity. createIntent takes its target from
 * getMainActivityClass, so both always agree.
 */
package app.home.ui

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity

class MainActivityIntents {
    fun getMainActivityClass(): Class<MainActivity> {
        return MainActivity::class.java
    }

    fun createIntent(context: Context): Intent {
        return Intent(context, getMainActivityClass())
    }
}
