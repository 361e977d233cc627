package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

/**
 * A banner or list journey: the referrer is kept, the event location becomes this handler's
 * tracking key (or its one-off custom key), with its pages, banner name, list type and tab.
 */
abstract class BasePrinoVanHandler : PrinoVanHandler {

    /** The screen of the journey being created, read by the handlers' tracking keys. */
    protected var screen: SCREEN? = null

    /** The params the journey arrives with, read by handlers whose pages depend on where it came from. */
    protected var existingPrinoVan: TrackingParams = TrackingParams()

    /** Where the journey being created is, as create was given it. */
    protected var metaData: PrinoVanMetaData = PrinoVanMetaData(null, null, null)

    abstract fun getSourcePage(): String
    abstract fun getTargetPage(): String
    abstract fun getTrackingKey(): String
    abstract fun getBannerName(): String

    open fun getCustomKey(): String? = null

    override fun create(existingPrinoVan: TrackingParams, metaData: PrinoVanMetaData): TrackingParams {
        screen = metaData.screenID
        this.existingPrinoVan = existingPrinoVan
        this.metaData = metaData
        return existingPrinoVan.copy(
            eventLocation = getCustomKey() ?: getTrackingKey(),
            actionSource = getTargetPage(),
            sourcePage = getSourcePage(),
            locationPage = getTargetPage(),
            bannerName = getBannerName(),
            profileType = metaData.profileType,
            tab = metaData.tab,
        )
    }
}
