/*
 * Wraps an Application and reads its application context afresh on each access.
 */
package app.di4

import android.app.Application
import android.content.Context

class AppContextHolder(val application: Application) {

    val appContext: Context get() = application.applicationContext

    companion object
}
