/*
 * Appends a visitor-count sentence to a SpannableBuilder, using singular wording for exactly one
 * and plural wording for any other count, including zero.
 */
package app.matches.banner

import app.text.spans.SpannableBuilder

internal class VisitorCountSpan(private val visitorsCount: Int) : (SpannableBuilder) -> Unit {

    override fun invoke(spanBuilder: SpannableBuilder) {

        if (visitorsCount == 1) {

            spanBuilder.appendText("$visitorsCount Member has visited your\nprofile")
        } else {
            spanBuilder.appendText("$visitorsCount Members has visited \nyour profile")
        }

    }
}
