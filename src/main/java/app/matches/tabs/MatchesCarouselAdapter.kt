/*
 * A carousel adapter that shows ListItem rows through a profile delegate and a placeholder
 * delegate, and computes list changes in the background through ItemDiffer. Its init block first
 * injects dependencies and then registers both delegates, passing the adapter itself as the
 * ProfileListHost. The host reports fixed carousel screen, matches tab and tracking values.
 */
package app.matches.tabs

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.di.config.PrinoVanCompat
import app.di5.InjectorHolder
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams
import javax.inject.Inject
import profile.caldevel.ProfileTypeDelegate

class MatchesCarouselAdapter(
	context: Context,
	profileClickListener: ProfileClickListener,
	override val profileType: ProfileTypeConstants,
) : AsyncListDifferDelegationAdapter<ListItem>(
	ItemDiffer.buildAsyncListDiffer(),
	AdapterDelegatesManager()
), ProfileListHost {

	private var recyclerView: RecyclerView? = null

	@Inject
	lateinit var prinoVanCompat: PrinoVanCompat

	init {
		// Injection has to run before the delegates are built, because the profile delegate reads
		// prinoVanCompat, a lateinit that would throw if still unset.
		InjectorHolder.getInjector().inject(this)
		delegatesManager.apply {
			// The cast throws ClassCastException if the adapter is built with a context that is
			// not an Activity, such as the application context. The adapter also passes itself
			// into prinoVanCompat.create, so that call sees this host while construction is still
			// running.
			addDelegate(ProfileTypeDelegate(context as Activity, profileClickListener, profileType,
				prinoVanCompat.create(prinoVan, this@MatchesCarouselAdapter)
			))
			addDelegate(CarouselPlaceholderDelegate(context))
		}
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		// The field keeps the attached view. Nothing in this class clears it when the adapter is
		// detached.
		this.recyclerView = recyclerView
	}

	// Intentionally does nothing on recycle.
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
	}

	/**
	 * Each read calls the constructor again, so every access yields a separate TrackingParams
	 * instance.
	 */
	override val prinoVan: TrackingParams
		get() = TrackingParams()

	override val screenID: SCREEN
		get() = SCREEN.CAROUSEL

	override val tabID: TAB
		get() = TAB.MATCHES
}
