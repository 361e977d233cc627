/*
 * Maps a religion nested row to a wrapper holding displayValue, parentValue and value_ exactly as
 * stored, without splitting.
 */
package app.store

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import ixbenor.dao.IxbeNorReligionNestedDaoModel

fun IxbeNorReligionNestedDaoModel.toValueWrapper(): ValueDisplayValueParentWrapper =
    ValueDisplayValueParentWrapper(
        displayValue = displayValue,
        value = value_,
        parentValue = parentValue,
    )
