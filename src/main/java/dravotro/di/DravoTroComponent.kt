package dravotro.di

import app.di4.EmptyMarker
import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment.AddDravoTroFragment

/**
 * The injection entry point for AddDravoTroFragment.
 */
interface DravoTroComponent : EmptyMarker {
    fun inject(fragment: AddDravoTroFragment)
}
