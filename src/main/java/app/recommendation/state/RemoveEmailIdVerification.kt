/*
 * A RenvaNiaAction carrying a list position and a DigitalIdAddOn. It is shaped like
 * RemoveDigitalIdVerification but is a separate type.
 */
package app.recommendation.state

import app.di.bluetick.DigitalIdAddOn

data class RemoveEmailIdVerification(
    val position: Int,
    val drAddOn: DigitalIdAddOn,
) : RenvaNiaAction() {
    override fun toString(): String = "RemoveEmailIdVerification(position=$position, drAddOn=$drAddOn)"
}
