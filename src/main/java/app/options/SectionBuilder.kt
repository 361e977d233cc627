package app.options

import app.privacy.Selection2

/**
 * groupBy keeps categories in first-seen order. For example, top then other with suffix "cities"
 * gives "Frequently used cities", its options, then "All cities" and its options.
 */
fun buildSections(selections: List<Selection2>, suffix: String): List<Section<Any>> {
    val sections = mutableListOf<Section<Any>>()

    // Group selections by category (e.g., "top")
    val groupedSelections = selections.groupBy { it.category }

    // Add categories in the order they first appear
    groupedSelections.forEach { (category, selectionList) ->
        // Add a SectionHeader for each category
        if (category == "top") {
            sections.add(
                Section(
                    type = 1,
                    data = SectionHeader("Frequently used $suffix")
                )
            )
        } else {
            // Every category other than "top" gets an "All" header, so two such categories repeat
            // the same title.
            sections.add(
                Section(
                    type = 1,
                    data = SectionHeader("All $suffix")
                )
            )
        }


        // Add all options for this category
        selectionList.forEach { selection ->
            sections.add(
                Section(
                    type = 0,
                    data = selection
                )
            )
        }
    }

    return sections
}
