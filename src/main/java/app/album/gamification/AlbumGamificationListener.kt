/*
 * Contract for a host that displays a gamification case fragment it is given; it is also an
 * EmptyMarker.
 */
package app.album.gamification

import app.di4.EmptyMarker
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationCaseFragment

interface AlbumGamificationListener : EmptyMarker {
    fun showGamificationCase(fragment: AlbumGamificationCaseFragment)
}
