package com.zalvara.kmm.engagement.refine.presentation.mapper

/** Whether a refine facet takes one option or several. */
sealed class SelectionType {
    object SingleSelectionType : SelectionType()
    object MultiSelectionType : SelectionType()
}
