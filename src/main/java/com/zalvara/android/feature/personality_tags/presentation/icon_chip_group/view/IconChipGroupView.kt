package com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view

import android.content.Context
import android.util.AttributeSet
import app.hobbies.HobbyTagItem
import com.google.android.material.chip.ChipGroup
import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView
import personality.tags.icon.PersonalityIconBinder.bindChipIcon

/**
 * One category's hobby chips, each with its icon and ticked when the hobby is chosen. A tap asks
 * [onSelectionChanged] (category, hobby, ticked); an answer of false takes the tick back.
 */
class IconChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    var categoryId: String = ""

    var showAll: Boolean? = null

    var onSelectionChanged: ((String?, String?, Boolean?) -> Boolean?)? = null

    var hobbies: List<HobbyTagItem> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEach { hobby ->
                addView(IconChipView(context).apply {
                    text = hobby.display
                    isCheckable = true
                    isChecked = hobby.checked
                    bindChipIcon(hobby.tag)
                    setOnClickListener {
                        if (onSelectionChanged?.invoke(categoryId, hobby.id, isChecked) == false) isChecked = !isChecked
                    }
                })
            }
        }
}
