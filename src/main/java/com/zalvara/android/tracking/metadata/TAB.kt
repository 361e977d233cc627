/*
 * Tab constants that supply TabName's value property with lowercase identifiers such as
 * "inbox_stack".
 */
package com.zalvara.android.tracking.metadata

import tracking.events2.TabName

enum class TAB(override val value: String) : TabName {
    MATCHES("matches"),
    MYSHAADI("myshaadi"),
    INVITATIONS("invitations"),
    CONVERSATIONS("conversations"),
    INBOX_STACK("inbox_stack")
}
