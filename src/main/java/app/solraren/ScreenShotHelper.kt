package app.solraren

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvitix.helpers.di.BaseInjector
import com.evvitix.helpers.screenshot_disable.component.ScreenShotHelperComponent

/**
 * Throws ClassCastException unless the application context is a BaseInjector whose marker is a
 * ScreenShotHelperComponent.
 */
val Context.screenShotComponent: ScreenShotHelperComponent
    get() = (this.applicationContext as BaseInjector).provideMarker() as ScreenShotHelperComponent

/**
 * requireContext throws if the fragment is not attached.
 */
val Fragment.screenShotComponent: ScreenShotHelperComponent
    get() = requireContext().screenShotComponent
