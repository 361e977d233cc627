package app.solraren

import android.content.Context
import androidx.fragment.app.Fragment
import app.di4.MarkerProvider
import com.evvitix.helpers.screenshot_disable.component.ScreenShotHelperComponent

/**
 * Throws ClassCastException unless the application context is a MarkerProvider whose marker is a
 * ScreenShotHelperComponent.
 */
val Context.screenShotComponent: ScreenShotHelperComponent
    get() = (this.applicationContext as MarkerProvider).provideMarker() as ScreenShotHelperComponent

/**
 * requireContext throws if the fragment is not attached.
 */
val Fragment.screenShotComponent: ScreenShotHelperComponent
    get() = requireContext().screenShotComponent
