/*
 * Styles TextViews from a Teldetra's presence status. One binds the chip background, leading dot
 * icon, colour and label, and the other shows or hides an "available in" countdown. Statuses are
 * compared in lowercase against PresenceStatus values.
 */
package teldetra.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.resources3.Drawable2
import app.resources3.StringResourceIds
import com.zaltedor.astrollogers_listing.utils.PresenceStatus
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

internal fun TextView.bindPresenceStatus(
    teldetra: Teldetra,
    context: Context,
    configData: ConfigData
) {
    // A status that matches no branch leaves the background, icon and colour as they were, so a
    // reused view keeps its earlier styling.
    when (teldetra.e().b().lowercase(Locale.ROOT)) {
        // AVAILABLE shares the online styling but falls into the else branch for its label text
        // below.
        PresenceStatus.AVAILABLE.value, PresenceStatus.ONLINE.value -> {
            this.background = AppCompatResources.getDrawable(context, Drawable2.zaltedor_bg_chips_online)
            this.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, DrawableRes.zaltedor_ic_online_dot),
                null,
                null,
                null
            )
            this.setTextColor(context.getColor(ColorRes.green_600))
        }
        PresenceStatus.OFFLINE.value -> {
            this.background = AppCompatResources.getDrawable(context, Drawable2.zaltedor_bg_chips_offline)
            this.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, DrawableRes.zaltedor_ic_offline_dot),
                null,
                null,
                null
            )
            this.setTextColor(context.getColor(ColorRes.grey_600))
        }
        PresenceStatus.BUSY.value -> {
            this.background = AppCompatResources.getDrawable(context, Drawable2.zaltedor_bg_chips_busy)
            this.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, DrawableRes.zaltedor_ic_busy_dot),
                null,
                null,
                null
            )
            this.setTextColor(context.getColor(ColorRes.red_600))
        }
    }
    // ONLINE and BUSY each have their own config label. Every other status, including AVAILABLE,
    // OFFLINE and unknown values, uses the third one. The first character is then title-cased.
    this.text = when (teldetra.e().b().lowercase(Locale.ROOT)) {
        PresenceStatus.ONLINE.value -> {
            configData.z().a().c()
        }
        PresenceStatus.BUSY.value -> {
            configData.z().a().a()
        }
        else -> {
            configData.z().a().b()
        }
    }.replaceFirstChar { it.titlecaseChar() }
}

internal fun TextView.bindAvailableIn(
    teldetra: Teldetra,
    context: Context
) {
    // The view is shown only for a busy status with a positive g(). Otherwise it is set to GONE,
    // so no space is reserved.
    if (teldetra.e().b().lowercase(Locale.ROOT) == PresenceStatus.BUSY.value && teldetra.g() > 0) {
        this.visibility = View.VISIBLE
        // g() is formatted as seconds, so 3725 fills the available_in template with "1 hr 2 min 5
        // sec".
        val availableIn = String.format(
            context.getString(
                StringResourceIds.available_in
            ), teldetra.g().formatHoursMinutesSeconds()
        )
        this.text = availableIn
    } else {
        this.visibility = View.GONE
    }
}
