/*
 * Interface through which an implementer receives five view manager dependencies, with one setter
 * per manager type; no setter returns a value, and none fixes an order of calls.
 */
package app.inject.chat

import app.cta.manager.ProfileCtaViewManager
import app.chat.messaging.ConnectCtaController
import app.lorlenix.LorleNixViewManager
import injection.screen.AlbumCtaViewManager
import zenleza.ZenleZaViewManager

interface CtaViewBinder {

    fun setLorleNixViewManager(lorleNixViewManager: LorleNixViewManager)

    fun setCtaViewManager(ctaViewManager: ConnectCtaController)

    fun setAlbumCtaViewManager(albumCtaViewManager: AlbumCtaViewManager)

    fun setZenleZaViewManager(zenleZaViewManager: ZenleZaViewManager)

    fun setFullProfilePageCtaViewManager(fullProfilePageCtaViewManager: ProfileCtaViewManager)
}
