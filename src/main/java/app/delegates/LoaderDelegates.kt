/*
 * Builds two RecyclerView adapter delegates over a List<ListItem>, each pairing a layout resource
 * with a type predicate, an inflater object and an empty initializer. The library calls the
 * predicate to pick a delegate, calls the inflater to create the row view, and then runs the
 * initializer on the new holder.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

object LoaderDelegates {
  /**
   * Its predicate accepts any ListItem, so this delegate matches every row of a list it is
   * registered with.
   */
  fun redundantSectionDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer(
      layout = R.layout.profile_page_redundant_section,
      on = { item, _, _ -> item is ListItem},
      block = RedundantSectionInitializer,
      layoutInflater = RedundantSectionViewInflater,
    )
  }

  private object RedundantSectionViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
      // Passing the parent gives the row its layout params, and false leaves attaching the view to
      // RecyclerView.
      return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
  }

  private object RedundantSectionInitializer : (AdapterDelegateLayoutContainerViewHolder<ListItem>) -> Unit {
    /**
     * Does nothing, so the section shows exactly as its layout was inflated, with no per-item
     * binding.
     */
    override fun invoke(container: AdapterDelegateLayoutContainerViewHolder<ListItem>) {
    }
  }

  /**
   * Chosen only for LoaderItem rows, and follows the same inflate-then-empty-initializer pattern
   * as the section delegate.
   */
  fun loaderDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer(
      layout = R.layout.list_item_delegate_loader,
      on = { item, _, _ -> item is LoaderItem},
      block = LoaderInitializer,
      layoutInflater = LoaderViewInflater,
    )
  }

  private object LoaderViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
      return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
  }

  private object LoaderInitializer : (AdapterDelegateLayoutContainerViewHolder<LoaderItem>) -> Unit {
    override fun invoke(container: AdapterDelegateLayoutContainerViewHolder<LoaderItem>) {
    }
  }
}
