/*
 * Supplies RecyclerView item delegates, built with the AdapterDelegates DSL, for rows in lists of
 * RensaToOptionUI or ContactFilterSubValueModel items. Each factory method pairs a layout resource
 * with three parts: a matcher that picks items by an exact string in contentType or keyValue, an
 * inflater that creates the row view, and an initializer. The initializer runs once per new view
 * holder. It binds the layout there and registers a binding block that runs each time the holder
 * is given an item. Per-item text and click listeners are set in that block, while padding is
 * applied once when the holder is created.
 */
package app.rensato.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.CountryHeaderBinding
import app.databinding.RensaToAddMoreBinding
import app.databinding.RensaToCountryFooterBinding
import app.databinding.RensaToHintBinding
import app.databinding.RensaToHintItemBinding
import app.databinding.RensaToShowMoreBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Builds adapter delegates for two list types: RensaToOptionUI rows and
 * ContactFilterSubValueModel rows. Each delegate must be registered with an adapter of the
 * matching type.
 */
object RensaToDelegates {

	/**
	 * Compares with == on the exact, case-sensitive string and ignores the list and position
	 * arguments, so the row type depends only on the item itself.
	 */
	private object ScreenIntentMatcher :
		(RensaToOptionUI, MutableList<RensaToOptionUI>, Int) -> Boolean {
		override fun invoke(
			item: RensaToOptionUI,
			items: MutableList<RensaToOptionUI>,
			position: Int
		) = item.flags.contentType == "SCREEN_INTENT"
	}

	/**
	 * Passing false leaves attaching to RecyclerView while still using the parent's layout params;
	 * passing true would attach the view here and return the parent instead of the row.
	 */
	private object HintViewFactory : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	/**
	 * Each call builds a new delegate, but all delegates share this stateless matcher, binder and
	 * factory singletons.
	 */
	@JvmStatic
	fun createHintDelegate(): AdapterDelegate<MutableList<RensaToOptionUI>> =
		adapterDelegate(
			layout = R.layout.list_item_delegate_match_pool_screen_hint,
			on = ScreenIntentMatcher,
			block = HintBinder,
			layoutInflater = HintViewFactory
		)

	private object HintBinder : (AdapterDelegateViewHolder<RensaToOptionUI>) -> Unit {
		override fun invoke(holder: AdapterDelegateViewHolder<RensaToOptionUI>) {
			// Binding runs once per view holder, so child views are found once and the
			// bindingBlock reuses them on every bind.
			val binding = RensaToHintBinding.bind(holder.itemView)
			holder.bind(
				bindingBlock = {
					binding.hintText.text = holder.item.display_value
				}
			)
		}
	}

	private object Hint2ViewFactory : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	/**
	 * Selects only "SCREEN_INTENT_2", so items with "SCREEN_INTENT" fall to the other hint
	 * delegate.
	 */
	private object ScreenIntent2Matcher :
		(RensaToOptionUI, MutableList<RensaToOptionUI>, Int) -> Boolean {
		override fun invoke(
			item: RensaToOptionUI,
			items: MutableList<RensaToOptionUI>,
			position: Int
		) = item.flags.contentType == "SCREEN_INTENT_2"
	}

	/**
	 * padding is captured once by the initializer, so every holder this delegate creates gets the
	 * same value.
	 */
	@JvmStatic
	fun createHint2Delegate(padding: Int): AdapterDelegate<MutableList<RensaToOptionUI>> =
		adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
			layout = R.layout.list_item_delegate_match_pool_screen_hint_2,
			on = ScreenIntent2Matcher,
			block = {
       val holder = this
				val binding = RensaToHintItemBinding.bind(holder.itemView)
				holder.itemView.setPadding(padding, 0, padding, 0)
				holder.bind(
					bindingBlock = {
						binding.subtitleText.text = holder.item.display_value
						binding.titleText.text = holder.item.key
					}
				)
			},
			layoutInflater = Hint2ViewFactory
		)

	private object ShowMoreViewFactory :
		(ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	private object ShowMoreBinder :
		(AdapterDelegateViewHolder<ContactFilterSubValueModel>) -> Unit {
		override fun invoke(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
			// This binding exposes text as a layout variable rather than a view, so the layout
			// decides where keyValue appears.
			val binding = RensaToShowMoreBinding.bind(holder.itemView)
			holder.bind(
				bindingBlock = {
					binding.text = holder.item.keyValue
				}
			)
		}
	}

	/**
	 * Reads contentType directly from the item, unlike the RensaToOptionUI matchers, which read
	 * it from flags.
	 */
	private object ParentOptionMatcher :
		(ContactFilterSubValueModel, MutableList<ContactFilterSubValueModel>, Int) -> Boolean {
		override fun invoke(
			item: ContactFilterSubValueModel,
			items: MutableList<ContactFilterSubValueModel>,
			position: Int,
		) = item.contentType == "PARENTOPTION"
	}

	/**
	 * Typed for ContactFilterSubValueModel lists, so it can only join an adapter over that item
	 * type.
	 */
	@JvmStatic
	fun createShowMoreDelegate(): AdapterDelegate<MutableList<ContactFilterSubValueModel>> =
		adapterDelegate(
			layout = R.layout.list_item_delegate_match_pool_screen_show_more,
			on = ParentOptionMatcher,
			block = ShowMoreBinder,
			layoutInflater = ShowMoreViewFactory
		)

	private object AddMoreViewFactory : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	/**
	 * Despite its name, this matcher serves addMoreDelegate; it selects rows whose
	 * flags.contentType is exactly "SHOWMORE".
	 */
	private object ShowMoreMatcher :
		(RensaToOptionUI, MutableList<RensaToOptionUI>, Int) -> Boolean {
		override fun invoke(
			item: RensaToOptionUI,
			items: MutableList<RensaToOptionUI>,
			position: Int,
		) = item.flags.contentType == "SHOWMORE"
	}

	/**
	 * callback receives only the clicked view; the bound item is not passed to it.
	 */
	@JvmStatic
	fun addMoreDelegate(
		callback: (View) -> Unit,
		padding: Int
	): AdapterDelegate<MutableList<RensaToOptionUI>> =
		adapterDelegate<RensaToOptionUI, RensaToOptionUI>(
			layout = R.layout.list_item_delegate_match_pool_screen_add_more,
			on = ShowMoreMatcher,
			block = {
       val holder = this
				val binding = RensaToAddMoreBinding.bind(holder.itemView)
				holder.itemView.setPadding(padding, 0, padding, 0)
				holder.bind(
					bindingBlock = {
						binding.addMoreText.setOnClickListener(callback)
					}
				)
			},
			layoutInflater = AddMoreViewFactory
		)

	private object CountryFooterViewFactory :
		(ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	/**
	 * Matches on keyValue, not contentType, and only the exact mixed-case text "All COUNTRIES".
	 */
	private object AllCountriesMatcher :
		(ContactFilterSubValueModel, MutableList<ContactFilterSubValueModel>, Int) -> Boolean {
		override fun invoke(
			item: ContactFilterSubValueModel,
			items: MutableList<ContactFilterSubValueModel>,
			position: Int
		) = item.keyValue == "All COUNTRIES"
	}

	@JvmStatic
	fun createCountryFooterDelegate(
		callback: (View) -> Unit,
	): AdapterDelegate<MutableList<ContactFilterSubValueModel>> =
		adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
			layout = R.layout.list_item_delegate_match_pool_screen_country_footer,
			on = AllCountriesMatcher,
			block = {
       val holder = this
				val binding = RensaToCountryFooterBinding.bind(holder.itemView)
				holder.bind(
					bindingBlock = {
						binding.caption = holder.item.keyValue
						binding.container.setOnClickListener(callback)
					}
				)
			},
			layoutInflater = CountryFooterViewFactory
		)


	private object FrequentCountryHeaderViewFactory : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, @LayoutRes layoutId: Int) =
			LayoutInflater.from(parent.context).inflate(
				layoutId,
				parent,
				false
			)
	}

	/**
	 * Only an item whose keyValue is exactly "Frequently Selected Countries" gets the header
	 * layout.
	 */
	private object FrequentlySelectedCountriesMatcher :
		(ContactFilterSubValueModel, MutableList<ContactFilterSubValueModel>, Int) -> Boolean {
		override fun invoke(
			item: ContactFilterSubValueModel,
			items: MutableList<ContactFilterSubValueModel>,
			position: Int
		) = item.keyValue == "Frequently Selected Countries"
	}

	private object FrequentCountryHeaderBinder :
		(AdapterDelegateViewHolder<ContactFilterSubValueModel>) -> Unit {
		override fun invoke(holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>) {
			// CountryHeaderBinding is bound to the frequent-country header layout that
			// createFrequentCountryHeaderDelegate supplies.
			val binding = CountryHeaderBinding.bind(holder.itemView)
			holder.bind(
				bindingBlock = {
					binding.headerTitle = holder.item.keyValue
				}
			)
		}
	}

	/**
	 * Unlike the footer, this header takes no callback, so it sets no click handling.
	 */
	@JvmStatic
	fun createFrequentCountryHeaderDelegate(): AdapterDelegate<MutableList<ContactFilterSubValueModel>> =
		adapterDelegate(
			layout = R.layout.list_item_delegate_match_pool_screen_frequent_country_header,
			on = FrequentlySelectedCountriesMatcher,
			block = FrequentCountryHeaderBinder,
			layoutInflater = FrequentCountryHeaderViewFactory
		)


}
