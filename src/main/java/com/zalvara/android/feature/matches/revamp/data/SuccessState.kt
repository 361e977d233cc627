/*
 * List state whose isRefined flag defaults to false; data-class equality compares it.
 */
package com.zalvara.android.feature.matches.revamp.data

data class SuccessState
  constructor(val isRefined: Boolean = false): MatchesListState()
