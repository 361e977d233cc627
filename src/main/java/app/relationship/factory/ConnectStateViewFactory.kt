/*
 * Picks the layout for a member who has not been contacted yet, wires its buttons to the
 * NotContactedState, and lets findCached reuse one binding across calls. find checks its
 * conditions in a fixed order: ignored first, then VIP, then recently-joined or connect-gated
 * access, and finally the default layout. The VIP case splits on isVipCtaEnabled into a
 * three-button CTA or a data-bound VIP layout. Click listeners capture the viewState that was
 * passed in, which is why the cache must be rebuilt whenever that instance changes.
 */
package app.relationship.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.NotContactedState
import app.databinding.CtaNotContactedVipBinding
import app.databinding.LayoutMemberIgnoredBinding
import app.databinding.NotContactedBinding
import app.databinding.NotContactedVipBinding
import app.databinding.RecentlyJoinedBinding
import app.alnelix.showFreeAccessTooltips
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils

class ConnectStateViewFactory(
    private val isMale: Boolean,
    private val isVipCtaEnabled: Boolean
) : BaseRelationshipView.SceneFinder<NotContactedState> {
    /**
     * findCached writes these three fields together, and they describe the last binding it built;
     * all three are null until its first call.
     */
    private var cachedView: ViewDataBinding? = null
    private var cachedKey: String? = null
    private var cachedState: NotContactedState? = null

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // An ignored state wins over every other check, so an ignored VIP member still gets
        // LayoutMemberIgnoredBinding.
        if(viewState.isIgnored) {
            val view = LayoutMemberIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            view.data = viewState
            return view
        } else if(viewState.isVip) {
            if(isVipCtaEnabled) {
                val view = CtaNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.thirdButton.setOnClickListener {
                    // If isDoubleClicked reports a double click, the listener returns before
                    // cancel, so one gesture does not cancel twice.
                    if(ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.cancel()
                }
                view.firstButton.setOnClickListener {
                    viewState.refreshState()
                }
                view.secondButton.setOnClickListener {
                    // The listener disables the button and re-enables it 1000 ms later through
                    // postDelayed on the same view, so taps within that second cannot call connect
                    // again.
                    view.secondButton.let { v ->
                        v.isEnabled = false
                        v.postDelayed({ v.isEnabled = true }, 1000)
                    }
                    viewState.connect()
                }
                return view
            } else {
                val view = NotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                view.item = viewState
                return view
            }
        }
        else if(viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
            val view = RecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            view.listener = viewState
            return view
        }
        else {
            val view = NotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            view.match = viewState
            view.primaryButton.setOnClickListener {
                view.primaryButton.let { v ->
                    v.isEnabled = false
                    v.postDelayed({ v.isEnabled = true }, 1000)
                }
                viewState.connect()
            }
            view.secondaryButton.setOnClickListener {
                if(ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                viewState.cancel()
            }
            view.checkBox.setOnClickListener {
                showFreeAccessTooltips(it, isMale)
            }
            return view
        }
    }

    /**
     * On a cache hit, this call's context and sceneRoot are ignored and the binding inflated by
     * the earlier call is returned.
     */
    override fun findCached(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The binding is rebuilt when isVip, isIgnored, accessType or the viewState instance
        // change, so its listeners always hold the current viewState.
        if (cachedView == null || buildCacheKey(viewState) != cachedKey || viewState !== cachedState) {
            cachedView = find(context, viewState, sceneRoot)
            cachedKey = buildCacheKey(viewState)
            cachedState = viewState
        }
        // cachedView is non-null here, because a null value forces the rebuild branch above.
        return cachedView!!
    }

    fun buildCacheKey(viewState: NotContactedState): String {
        // The key joins the three fields that choose a layout. For example, isVip true, isIgnored
        // false and a FREE_ACCESS type give "NCStruefalse" followed by the type's string form.
        return "NCS${viewState.isVip}${viewState.isIgnored}${viewState.accessType}"
    }

}
