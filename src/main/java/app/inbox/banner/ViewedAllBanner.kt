/*
 * Inflates a banner whose back text fires a caller-supplied callback, while textOne calls the
 * inherited showMyMatches. The back text is shown only when not-contacted profiles are available.
 * bind must run before getView, because binding is only assigned there.
 */
package app.inbox.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.ViewedAllBinding
import app.navigation3.PanelItemMapper

class ViewedAllBanner(
    override val context: Context,
    private val layoutInflater: LayoutInflater,
    matchesTabPositionUseCase: PanelItemMapper,
    private val isNotContactedProfilesAvailable: Boolean
) : MatchesTabNavigator(
    context,
    matchesTabPositionUseCase
) {

    private lateinit var binding: ViewedAllBinding
    private var onViewAllClick: (() -> Unit)? = null

    override fun release() {
    }

    fun bind() {
        binding = ViewedAllBinding.inflate(layoutInflater)
        binding.drViewedAllTxtBack.visibility = if (isNotContactedProfilesAvailable) View.VISIBLE else View.GONE
        // The callback field is read at click time, so setOnViewAllClick may be called before or
        // after bind. If it was never set, the click does nothing.
        binding.drViewedAllTxtBack.setOnClickListener(this::onViewAllClick)
        binding.textOne.setOnClickListener(this::onCloseClick)
    }

    private fun onViewAllClick(view: View) {
        notifyViewAll()
    }

    private fun onCloseClick(view: View) {
        showMyMatches()
    }

    private fun notifyViewAll() {
        onViewAllClick?.invoke()
    }

    fun getView(): View = binding.root

    fun setOnViewAllClick(onViewAllClick: () -> Unit) {
        this.onViewAllClick = onViewAllClick
    }
}
