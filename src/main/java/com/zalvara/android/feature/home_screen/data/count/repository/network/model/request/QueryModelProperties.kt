package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import com.zalvara.android.feature.home_screen.data.count.repository.network.CountQueryType

/** The query properties a count query type takes (CountQueryType's markers); each setter takes only a query whose type has it. */
interface QueryModelWithViewedProperty
interface QueryModelWithTypeProperty
interface QueryModelWithResultOptionsProperty
interface QueryModelWithFieldSetListProperty
interface QueryModelWithFieldSetProperty
interface QueryModelWithModeProperty
interface QueryModelWithSortProperty
interface QueryModelWithPreferredSelectionProperty
interface QueryModelWithDaysLimit

/** The fieldsets a count's result_options asks for. */
enum class ResultOptionsFieldSets(val value: String) { Count("count"), Criteria("criteria") }
