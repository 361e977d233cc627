/*
 * Turns display strings into relation and gender values. "Other" and any unrecognised relation
 * text both become Relative, while gender lookup is left to GenderMapper and can return null.
 */
package com.zalvara.kmm.members.registration.domain.usecase.label_providers

import com.zalvara.kmm.core.helpers.data.GenderEnum
import registration.helpers.GenderMapper

internal fun String.toRelationIs(): IRegLabelProvider.RelationIs {
    return when(this) {
        "Sibling" -> {
            IRegLabelProvider.RelationIs.Sibling
        }
        "Self" -> IRegLabelProvider.RelationIs.Self
        "Other" -> IRegLabelProvider.RelationIs.Relative
        "Parent / Guardian" -> {
            IRegLabelProvider.RelationIs.Parent
        }
        "Friend" -> IRegLabelProvider.RelationIs.Friend
        else -> IRegLabelProvider.RelationIs.Relative
    }
}

internal fun String.toGenderEnum(): GenderEnum? {
    return GenderMapper.fromProfileFor(this)
}
