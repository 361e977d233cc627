package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The contact filter screen, which FragmentNavigator.openContactFilter starts (extras SCREENNAME, caller). Its injector (rensato.di.RensaToScreenVisitor) and its option screens are listed or in no file: it shows its title.
 */
class RensaToScreensActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rensato_screens)
    }
}
