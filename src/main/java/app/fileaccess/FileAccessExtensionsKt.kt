/*
 * Casts the application context to MarkerProvider and its marker to MediaInjector; if either cast
 * does not hold, it throws ClassCastException.
 */
package app.fileaccess

import android.content.Context
import androidx.fragment.app.Fragment
import app.di4.MarkerProvider
import app.mediaaccess.MediaInjector

val Context.fileAccessComponent: MediaInjector
    get() = (applicationContext as MarkerProvider).provideMarker() as MediaInjector
/**
 * requireContext throws when the fragment is not attached.
 */
val Fragment.fileAccessComponent: MediaInjector
    get() = requireContext().fileAccessComponent
