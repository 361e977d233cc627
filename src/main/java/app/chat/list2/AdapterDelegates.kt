/*
 * Builds an AdapterDelegates delegate that shows the loader layout for list items. createDelegate
 * passes four function objects to adapterDelegateViewBinding. One inflates the loader binding and
 * one decides which items the delegate handles. One gets a LayoutInflater from the parent's
 * context, and one binds each item, doing no work.
 */
package app.chat.list2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MelbeLixItemLoaderBinding

object AdapterDelegates {
    object BindingInflater : (LayoutInflater, ViewGroup) -> MelbeLixItemLoaderBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MelbeLixItemLoaderBinding {
            // attachToRoot is false, so inflation does not add the view to the parent; the
            // RecyclerView attaches it.
            return MelbeLixItemLoaderBinding.inflate(layoutInflater, parent, false)
        }
    }

    class AlwaysTruePredicate : (Any?, List<Any>, Int) -> Boolean {
        override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
            // The check is false only for a null item.
            return item is Any
        }
    }

    object DelegateBinder : (AdapterDelegateViewBindingViewHolder<Any, MelbeLixItemLoaderBinding>) -> Unit {
        override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, MelbeLixItemLoaderBinding>) {

        }

    }

    object ViewInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater
        {
            return LayoutInflater.from(parent.context)
        }
    }

    fun createDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding(
            BindingInflater, AlwaysTruePredicate(), ViewInflater, DelegateBinder)
    }
}
