/*
 * The kinds of content a preference row holds; PpUiObject.contentType defaults to null.
 */
package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

enum class PPContentType {
    SLIDER, INCOME, TOGGLE, HEADER, MORE
}
