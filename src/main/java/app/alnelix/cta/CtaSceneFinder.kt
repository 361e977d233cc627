/*
 * Builds the not-contacted card layouts for the super connect variant and wires their buttons to
 * card actions. The when checks VIP status first, then access type and the ignored flag, so a VIP
 * card never reaches the access-type layouts.
 */
package app.alnelix.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.actions.AlneLixCtaState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import app.databinding.GalneRioVipCtaBinding
import app.databinding.RecentlyJoinedCtaBinding
import app.databinding.AlneLixCtaBinding2
import app.databinding.AlneLixCtaBinding3

/**
 * Scene finder that CtaPresenter uses for NotContactedState when super connect CTAs may be shown.
 */
class CtaSceneFinder(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?,
    private val mAlneLixCtaState: AlneLixCtaState,
) : BaseRelationshipView.SceneFinder<NotContactedState> {

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(context)

        // Each branch inflates with attachToRoot false, so sceneRoot only supplies layout
        // parameters and the returned binding's root is not added to it here.
        return when {
            viewState.isVip -> {
                // With isVipCtaEnabled false the VIP card falls back to a two-button layout that
                // has no super connect action.
                if (mAlneLixCtaState.isVipCtaEnabled) {
                    AlneLixCtaBinding3.inflate(layoutInflater, sceneRoot, false)
                        .also {
                            // Every handler calls the listener through ?.invoke, so a null
                            // listener makes the buttons do nothing.
                            it.positiveButton.setOnClickListener { v ->
                                onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
                            }

                            // The super connect tap is dropped when ZalvaraUtils.isDoubleClicked()
                            // returns true; connect and ignore have no such check.
                            it.neutralButton.setOnClickListener { v ->
                                if (!ZalvaraUtils.isDoubleClicked()) {
                                    onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
                                }
                            }

                            it.negativeButton.setOnClickListener { v ->
                                onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
                            }
                        }
                } else {
                    GalneRioVipCtaBinding.inflate(layoutInflater, sceneRoot, false)
                        .also {
                            it.primaryButton.setOnClickListener { v ->
                                onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
                            }

                            it.secondaryButton.setOnClickListener { v ->
                                onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
                            }
                        }
                }
            }
            ((viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED).not() || viewState.isIgnored) -> {
                // Reached when the access type is neither RECENTLY_JOINED nor CONNECT_GATED, or
                // when the card is ignored: RECENTLY_JOINED with isIgnored true lands here, while
                // CONNECT_GATED with isIgnored false gives (true).not() || false, which is false,
                // and falls to the else branch.
                AlneLixCtaBinding2
                    .inflate(layoutInflater, sceneRoot, false)
                    .also {
                        // Binds the AlneLixCtaState to the layout variable ctaHandler so the
                        // layout expressions can read it.
                        it.ctaHandler = mAlneLixCtaState

                        it.firstButton.setOnClickListener { v ->
                            onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
                        }

                        it.thirdButton.setOnClickListener { v ->
                            if (!ZalvaraUtils.isDoubleClicked()) {
                                onCardActionListener?.invoke(InternalStackCardAction.SUPER_CONNECT)
                            }
                        }

                        it.secondButton.setOnClickListener { v ->
                            onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
                        }
                    }
            }

            else -> {
                // Only non-VIP, not-ignored RECENTLY_JOINED or CONNECT_GATED cards get this
                // layout, with connect and ignore but no super connect.
                RecentlyJoinedCtaBinding.inflate(layoutInflater, sceneRoot, false)
                    .also {
                        it.primaryButton.setOnClickListener { v ->
                            onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
                        }
                        it.secondaryButton.setOnClickListener { v ->
                            onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
                        }
                    }
            }
        }
    }
}
