package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** One section of the preferences list and its rows. */
data class PpUIObjectData(
    val ppUiObject: List<PpUiObject>,
    val objectDataType: ObjectDataType
)
