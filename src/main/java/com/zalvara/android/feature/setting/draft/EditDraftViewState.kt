/*
 * Empty sealed base class for view states of draft editing.
 */
package com.zalvara.android.feature.setting.draft

sealed class EditDraftViewState {
}
