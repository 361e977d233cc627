package com.zalvara.android.feature.advanced_search.dataLayer.entities.search

/**
 * The criteria of an advanced search that profile lists are loaded with. The profile list
 * sources only pass it on so far.
 */
class AdvanceSearch
