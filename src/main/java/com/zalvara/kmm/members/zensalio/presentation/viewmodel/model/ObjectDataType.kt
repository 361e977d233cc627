package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** The sections of the preferences list. */
enum class ObjectDataType {
    HEADER, BASIC_DETAILS, COMMUNITY, LOCATION, MORE_PREFERENCES, EDUCATION, OTHERS
}
