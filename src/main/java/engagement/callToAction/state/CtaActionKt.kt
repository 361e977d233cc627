/*
 * Gives each CtaAction the string it is sent as; because the when is an expression, it must cover
 * every CtaAction case.
 */
package engagement.callToAction.state

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Maps an action to the string identifier used for it.
 */
internal fun CtaAction.toWireName(): String =
    when (this) {
        CtaAction.CONNECT -> "CONNECT"
        CtaAction.SUPER_CONNECT -> "SUPER_CONNECT"
        CtaAction.CANCEL -> "CANCEL"
        CtaAction.REMIND -> "REMIND"
        CtaAction.ACCEPT -> "ACCEPT"
        CtaAction.DECLINE -> "DECLINE"
        CtaAction.DELETE -> "DELETE"
        CtaAction.DELETE_REQUEST -> "DELETE_REQUEST"
        // Block, unblock, report, both shortlist actions and dont-show-again use lowercase strings
        // that differ from their constant names, so renaming a constant must not change its
        // string.
        CtaAction.BLOCK -> "block"
        CtaAction.UNBLOCK -> "unblock"
        CtaAction.REPORT -> "report"
        CtaAction.ADD_TO_SHORTLIST -> "shortlist"
        CtaAction.REMOVE_FROM_SHORTLIST -> "un_shortlist"
        CtaAction.DONT_SHOW_AGAIN -> "dont_show_again"
        CtaAction.REQUEST_PHOTO -> "REQUEST_PHOTO"
        CtaAction.SHARE_PROFILE -> "SHARE_PROFILE"
    }
