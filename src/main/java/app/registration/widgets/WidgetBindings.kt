/*
 * Copies a WidgetData's visibility and enabled flags onto this view, where isVisible false sets
 * the view to GONE.
 */
package app.registration.widgets

import android.view.View
import androidx.core.view.isVisible
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetData

fun View.applyWidgetData(widgetData: WidgetData<*>) {
    this.isVisible = widgetData.isVisible
    this.isEnabled = widgetData.isEnabled
}
