/*
 * Chooses and inflates the binding for a not-contacted premium profile card, picking an ignored,
 * VIP or default layout from the state. It also keeps the last-built binding for reuse. find
 * always inflates a new binding, while findCached reuses the stored one only while the state
 * instance and its flag key are unchanged. On the default layout, a tap on the secondary button
 * calls connect and blocks further taps for one second.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedPremiumState
import app.databinding.PremiumIgnoredBinding
import app.databinding.PremiumNotContactedBinding
import app.databinding.PremiumVipBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ProfileCardFinder(private val isCurrentMemberMale: Boolean)
    : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    companion object {
        /**
         * The button is disabled before connect() runs, so repeated taps within 1000 ms reach
         * connect only once. postDelayed re-enables it later on the button's own queue.
         */
        private fun onConnectClicked(
            binding: PremiumNotContactedBinding,
            viewState: NotContactedPremiumState,
            it: View
        ) {
            binding.secondaryButton.isEnabled = false
            binding.secondaryButton.postDelayed(
                { reenableConnectButton(binding) },
                1000L // re-enable after 1 second
            )
            viewState.connect()
        }

        private fun reenableConnectButton(binding: PremiumNotContactedBinding) {
            binding.secondaryButton.isEnabled = true
        }
    }

    /**
     * These three fields hold the single cached binding together with the key and state instance
     * it was built for.
     */
    private var cachedKey: String? = null
    private var cachedBinding: ViewDataBinding? = null
    private var cachedState: NotContactedPremiumState? = null

    /**
     * Order matters: isIgnored is tested before isVip, so an ignored VIP state gets the ignored
     * layout. Each branch inflates without attaching to sceneRoot.
     */
    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = when {
        viewState.isIgnored() ->
            PremiumIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply { ignoredState = viewState }
        viewState.isVip ->
            PremiumVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply { this.viewModel = viewState }
        else ->
            PremiumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    actions = viewState
                    secondaryButton.setOnClickListener { onConnectClicked(this, viewState, it) }
                }
    }

    override fun findCached(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Only one binding is cached at a time. A different key or viewState instance replaces it.
        if (cachedBinding == null || buildCacheKey(viewState) != cachedKey || viewState !== cachedState) {
            // The key still matters for the same instance. If its isVip turns true,
            // "NCSPfalsefalse" becomes "NCSPtruefalse" and the binding is rebuilt.
            cachedBinding = find(context, viewState, sceneRoot)
            cachedKey = buildCacheKey(viewState)
            cachedState = viewState
        }
        return cachedBinding
    }

    fun buildCacheKey(viewState: NotContactedPremiumState): String {
        // The key holds only the two flags, e.g. isVip true and not ignored gives "NCSPtruefalse".
        return "NCSP${viewState.isVip}${viewState.isIgnored()}"
    }
}
