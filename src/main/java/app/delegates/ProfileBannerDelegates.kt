/*
 * Builds view-binding adapter delegates that show a banner image and report both when the banner
 * is bound and when it is tapped. Each delegate joins a type predicate, a binding inflater, a
 * source of LayoutInflater and a binder. The binder is registered through bind, so the library
 * runs it every time a matching item is bound, not just once per holder. Both delegates inflate
 * the same PersonalizedBannerBinding layout but differ in item type and list type.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegates.PersonalizedBannerBinding
import app.matches.listing.ListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import items.ItemBinding

object ProfileBannerDelegates {
  /**
   * The caller's callbacks go to the binder, which passes them the holder's current item.
   */
  fun personalizedBannerDelegate(
    onVisible: (ProfileListBannerType.PersonalizedBanner) -> Unit,
    onClick: (ProfileListBannerType.PersonalizedBanner) -> Unit
  ): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding(
      BannerBindingInflater,
      { item, _, _ -> item is ProfileListBannerType.PersonalizedBanner },
      { binding: AdapterDelegateViewBindingViewHolder<ProfileListBannerType.PersonalizedBanner, PersonalizedBannerBinding> ->
        binding.bind(PersonalizedBannerBinder(binding, onVisible, onClick))
      },
      BannerLayoutInflater
    )
  }

  fun secondaryBannerDelegate(
    onVisible: (PersonalizedBannerNative) -> Unit,
    onClick: (PersonalizedBannerNative) -> Unit
  ): AdapterDelegate<List<ItemBinding>> {
    // Typed over List<ItemBinding> instead of List<ListItem>, and matches PersonalizedBannerNative
    // items, whose picture comes from image rather than imageUrl.
    return adapterDelegateViewBinding(
      SecondaryBannerBindingInflater,
      { item, _, _ -> item is PersonalizedBannerNative },
      { binding: AdapterDelegateViewBindingViewHolder<PersonalizedBannerNative, PersonalizedBannerBinding> ->
        binding.bind(SecondaryBannerBinder(binding, onVisible, onClick))
      },
      SecondaryBannerLayoutInflater
    )
  }

  private object BannerLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
  }

  private object BannerBindingInflater : (LayoutInflater, ViewGroup) -> PersonalizedBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PersonalizedBannerBinding {
      // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
      // layout params.
      return PersonalizedBannerBinding.inflate(layoutInflater, parent, false)
    }
  }

  private class PersonalizedBannerBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ProfileListBannerType.PersonalizedBanner, PersonalizedBannerBinding>,
    private val onVisible: (ProfileListBannerType.PersonalizedBanner) -> Unit,
    private val onClick: (ProfileListBannerType.PersonalizedBanner) -> Unit
  ) : (List<Any>) -> Unit {
    /**
     * Runs on each bind; any payloads in items are ignored, so a partial update repeats the full
     * image load and the callbacks.
     */
    override fun invoke(items: List<Any>) {
      Glide.with(binding.context).load(binding.item.imageUrl).into(binding.binding.bannerImage)
      // The listener reads binding.item when tapped, so after the holder is rebound a tap reports
      // the new item, not the one first bound.
      binding.binding.bannerImage.setOnClickListener { view -> onClick(binding.item) }
      // Fires on every bind, so a banner scrolled away and back, or rebound by an update, reports
      // visibility again.
      onVisible(binding.item)
    }
  }

  private object SecondaryBannerLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
  }

  private object SecondaryBannerBindingInflater : (LayoutInflater, ViewGroup) -> PersonalizedBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PersonalizedBannerBinding {
      return PersonalizedBannerBinding.inflate(layoutInflater, parent, false)
    }
  }

  private class SecondaryBannerBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<PersonalizedBannerNative, PersonalizedBannerBinding>,
    private val onVisible: (PersonalizedBannerNative) -> Unit,
    private val onClick: (PersonalizedBannerNative) -> Unit
  ) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
      // Same flow as PersonalizedBannerBinder: load the image, set the tap listener, then report
      // visibility.
      Glide.with(binding.context).load(binding.item.image).into(binding.binding.bannerImage)
      binding.binding.bannerImage.setOnClickListener { view -> onClick(binding.item) }
      onVisible(binding.item)
    }
  }
}
