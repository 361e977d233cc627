/*
 * Builds the call-to-action layout for a MemberAcceptedState, picking one of two data-binding
 * layouts from isPremiumUser. Each button in a layout is wired to one action on the state. Both
 * layouts share the report, dismiss and remind actions, and only the non-premium layout adds a
 * close action on its header text. Neither layout runs an animation.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberAcceptedVipCtaBinding5
import app.databinding.MemberAcceptedVipWhatsappBinding
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class PremiumSceneFactory(private val isMale: Boolean) :
    BindingFactory<MemberAcceptedState> {

    /**
     * Layouts are inflated with attachToParent false, so sceneRoot only provides layout parameters
     * and the caller attaches the returned root. Each call builds a fresh binding whose listeners
     * capture this viewState.
     */
    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            MemberAcceptedVipWhatsappBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    // In the premium layout, thirdButton reports, secondButton dismisses and
                    // firstButton calls remind.
                    this.thirdButton.setOnClickListener {
                        onAcceptClick(viewState, it)
                    }
                    this.secondButton.setOnClickListener {
                        onDeclineClick(viewState, it)
                    }
                    this.firstButton.setOnClickListener {
                        onLaterClick(viewState, it)
                    }
                }
        } else {
            MemberAcceptedVipCtaBinding5.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    // Tapping the header text calls close. btnThird, btnSecond and btnFirst mirror
                    // the premium layout's report, dismiss and remind.
                    this.tvHeader.setOnClickListener {
                        onDismissClick(viewState, it)
                    }
                    this.btnThird.setOnClickListener {
                        onPremiumAcceptClick(viewState, it)
                    }
                    this.btnSecond.setOnClickListener {
                        onPremiumDeclineClick(viewState, it)
                    }
                    this.btnFirst.setOnClickListener {
                        onPremiumLaterClick(viewState, it)
                    }
                }
        }
    }

    /**
     * Each handler forwards to exactly one state action, and the clicked View does not affect the
     * result.
     */
    private fun onAcceptClick(viewState: MemberAcceptedState, view: View) =
        viewState.report()

    private fun onDeclineClick(viewState: MemberAcceptedState, view: View) =
        viewState.dismiss()

    private fun onLaterClick(viewState: MemberAcceptedState, view: View) =
        viewState.remind()

    private fun onDismissClick(viewState: MemberAcceptedState, view: View) =
        viewState.close()

    private fun onPremiumAcceptClick(viewState: MemberAcceptedState, view: View) =
        viewState.report()

    private fun onPremiumDeclineClick(viewState: MemberAcceptedState, view: View) =
        viewState.dismiss()

    private fun onPremiumLaterClick(viewState: MemberAcceptedState, view: View) =
        viewState.remind()
}
