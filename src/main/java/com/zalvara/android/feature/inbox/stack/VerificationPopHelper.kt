/*
 * Builds a balloon from BalloonUtils, writes each proof into one of its four rows and makes that
 * row visible, then shows the balloon below the anchor.
 */
package com.zalvara.android.feature.inbox.stack

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils

/** Shows the member's verification proofs (up to four rows) in a balloon below the anchor. */
class VerificationPopHelper {
    fun showVerificationProofsPopupWithAnchor(anchor: View, proofs: List<String>) {
        val balloon = BalloonUtils.getCustomListBalloonForVerificationBottomWithAnchor(anchor.context)
        val rows = listOf(R.id.tv_verification1, R.id.tv_verification2, R.id.tv_verification3, R.id.tv_verification4)
        // Proofs past the fourth are dropped, and an empty list still shows the balloon with no
        // row filled.
        proofs.take(rows.size).forEachIndexed { i, proof ->
            balloon.getContentView().findViewById<TextView>(rows[i]).apply { text = proof; isVisible = true }
        }
        balloon.showAlignBottom(anchor)
    }
}
