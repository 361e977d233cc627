/*
 * Turns a flat list of partner-preference objects into ordered sections for a search-by-criteria
 * screen. buildSections keeps only visible items and always adds a fixed header. It then adds
 * either a "More" placeholder when collapsed, or education and others sections when expanded.
 * Basic, community and location sections are added in both modes. filterAndSort picks each
 * section's items by key and orders them by that section's key list, and the finished list is
 * sorted by one fixed section order.
 */
package partner.preference

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType

/**
 * Items whose key is not in keys are dropped. sortedBy is stable, so items sharing a key keep
 * their input order. For example, keys [AGE, HEIGHT] with items [HEIGHT, AGE] gives [AGE, HEIGHT].
 */
private fun filterAndSort(items: List<PpUiObject>, keys: List<PpUIObjectKey>): List<PpUiObject> {
    return items
        .filter { keys.contains(it.key) }
        .sortedBy { keys.indexOf(it.key) }
}

private fun headerSection(): List<PpUiObject> {
    return listOf(
        PpUiObject(
            PpUIObjectKey.PLACEHOLDER,
            "Search by criteria",
            "",
            UIType.HEADER,
            PPContentType.HEADER
        )
    )
}

/**
 * The placeholder has only the label "More" and is tagged MORE_PREFERENCES, so the final sort puts
 * it after the location section.
 */
private fun moreSection(): List<PpUiObject> {
    return listOf(
        PpUiObject(
            PpUIObjectKey.PLACEHOLDER,
            "",
            "More",
            UIType.MORE,
            PPContentType.MORE
        )
    )
}

/**
 * Rebuilds multi-section UI model based on basic/more mode and visible fields.
 * Within each section, items are ordered by the section's key list.
 */
fun buildSections(currentSearchList: List<PpUiObject>, isMoreSectionClicked: Boolean): List<PpUIObjectData> {
    // Hidden items are removed before any section picks from the list, so an invisible key appears
    // in no section.
    val list = currentSearchList.filter { it.isVisible }

    val sectionOrder = listOf(
        ObjectDataType.HEADER,
        ObjectDataType.BASIC_DETAILS,
        ObjectDataType.COMMUNITY,
        ObjectDataType.LOCATION,
        ObjectDataType.MORE_PREFERENCES,
        ObjectDataType.EDUCATION,
        ObjectDataType.OTHERS
    )

    val result = mutableListOf<PpUIObjectData>()
    result.add(PpUIObjectData(ppUiObject = headerSection(), objectDataType = ObjectDataType.HEADER))

    if (isMoreSectionClicked.not()) {
        result.add(PpUIObjectData(ppUiObject = moreSection(), objectDataType = ObjectDataType.MORE_PREFERENCES))
    }

    val basicKeys = listOf(
        PpUIObjectKey.AGE,
        PpUIObjectKey.HEIGHT,
        PpUIObjectKey.MARITAL_STATUS,
        PpUIObjectKey.CHILDREN
    )
    // A section is added even when filtering leaves it empty.
    result.add(PpUIObjectData(ppUiObject = filterAndSort(list, basicKeys), objectDataType = ObjectDataType.BASIC_DETAILS))

    val communityKeys = listOf(
        PpUIObjectKey.COMMUNITY,
        PpUIObjectKey.ETHNICITY,
        PpUIObjectKey.CASTE,
        PpUIObjectKey.MOTHER_TONGUE,
        PpUIObjectKey.MANGLIK,
        PpUIObjectKey.GOTRA
    )
    result.add(PpUIObjectData(ppUiObject = filterAndSort(list, communityKeys), objectDataType = ObjectDataType.COMMUNITY))

    val locationKeys = listOf(
        PpUIObjectKey.COUNTRY,
        PpUIObjectKey.STATE,
        PpUIObjectKey.DISTRICT,
        PpUIObjectKey.GREW_UP_IN,
        PpUIObjectKey.RESIDENCY_STATUS,
        PpUIObjectKey.PHOTOGRAPH
    )
    result.add(PpUIObjectData(ppUiObject = filterAndSort(list, locationKeys), objectDataType = ObjectDataType.LOCATION))

    // Expanded mode adds no placeholder, so MORE_PREFERENCES is absent and the education and
    // others sections follow location directly.
    if (isMoreSectionClicked) {
        val moreKeys = listOf(
            PpUIObjectKey.EDUCATION,
            PpUIObjectKey.EDUCATION_AREA,
            PpUIObjectKey.WORKING_WITH,
            PpUIObjectKey.INDUSTRY,
            PpUIObjectKey.OCCUPATION,
            PpUIObjectKey.INCOME
        )
        result.add(PpUIObjectData(ppUiObject = filterAndSort(list, moreKeys), objectDataType = ObjectDataType.EDUCATION))

        val otherKeys = listOf(
            PpUIObjectKey.RELATIONSHIP,
            PpUIObjectKey.DIET,
            PpUIObjectKey.HOROSCOPE,
            PpUIObjectKey.DISABILITY,
            PpUIObjectKey.IS_FILTERED_MEMBER,
            PpUIObjectKey.VIEWED
        )
        result.add(PpUIObjectData(ppUiObject = filterAndSort(list, otherKeys), objectDataType = ObjectDataType.OTHERS))
    }

    // The placeholder is added second but sorts behind LOCATION, so collapsed output is HEADER,
    // BASIC_DETAILS, COMMUNITY, LOCATION, MORE_PREFERENCES. The filter drops nothing, because
    // every type added above is in sectionOrder.
    return result.filter { it.objectDataType in sectionOrder }.sortedBy { sectionOrder.indexOf(it.objectDataType) }
}
