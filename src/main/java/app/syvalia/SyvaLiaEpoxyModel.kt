package app.syvalia

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.gujaratishaadi.android.R
import tracking5.EventTracker

/** The My Zalvara feed's biodata card; no file says what it shows, so it is the card's empty layout. */
class SyvaLiaEpoxyModel(context: Context) : EpoxyModel<View>() {
    @JvmField
    var tracking: EventTracker? = null

    override fun getDefaultLayout() = R.layout.my_zalvara_syvalia_card
}
