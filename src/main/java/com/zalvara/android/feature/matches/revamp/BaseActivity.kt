package com.zalvara.android.feature.matches.revamp

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * Activity of the revamped matches screens; a subclass says which screen it is.
 */
open class BaseActivity : AppCompatActivity() {

    open fun getScreenID(): SCREEN? = null
}
