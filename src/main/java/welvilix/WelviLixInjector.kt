/*
 * Declares an inject entry point for WelviLixFragment and also extends EmptyMarker.
 */
package welvilix

import app.di4.EmptyMarker
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment

interface WelviLixInjector : EmptyMarker {

    fun inject(frag: WelviLixFragment)

}
