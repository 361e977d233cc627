/*
 * Data-binding adapter that copies the category id, hobbies, show-all flag and selection callback
 * from a layout onto an IconChipGroupView. The annotation requires all four attributes by default,
 * so the adapter runs only when a layout sets every one of them.
 */
package app.personality.tags2

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import app.hobbies.HobbyTagItem
import com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView
import com.zalvara.android.utils.ZalvaraUtils
import kotlin.jvm.JvmStatic

object IconChipGroupBinder {

    @JvmStatic
    @BindingAdapter(
        "categoryId",
        "hobbies",
        "showAll",
        "onSelectionChanged"
    )
    fun IconChipGroupView.bindIconChipGroup(
        categoryId: String,
        hobbies: List<HobbyTagItem>?,
        showAll: Boolean?,
        onSelectionChanged: ((String?, String?, Boolean?) -> Boolean?)?
    ) {

        // A null or false showAll fixes the height at 124 dp converted to pixels, and only true
        // lets the view wrap its content.
        if (showAll == true) {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        } else {
            layoutParams = layoutParams.apply {
                height = ZalvaraUtils.convertDip2Pixels(context, 124)
            }

        }
        this.categoryId = categoryId
        // A null list becomes empty, so the view never receives null.
        this.hobbies = hobbies.orEmpty()
        // Assigns only on a change, so rebinding with the same flag skips the setter.
        if (this.showAll != showAll) {
            this.showAll = showAll
        }
        this.onSelectionChanged = onSelectionChanged

    }
}
