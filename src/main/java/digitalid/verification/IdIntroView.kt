/*
 * Adds showIntro to the progress, close and back callbacks of IdVerificationBaseView.
 */
package digitalid.verification

interface IdIntroView : IdVerificationBaseView {
    fun showIntro()
}
