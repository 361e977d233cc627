/*
 * Builds one view-binding adapter delegate that loads each item's image with Glide, mirrors its
 * selected flag in a checkbox and shrinks selected images to 0.75 scale. Clicks go to handleClick,
 * which always allows deselecting but allows selecting only when canSelect returns true. It then
 * animates the scale toward the new state and passes the current item to the listener. The
 * checkbox itself is not toggled here; it changes only when the item is bound again.
 */
package app.melsatec.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import photoalbum.adapter.ItemClickListener
import app.ui.binding2.GalleryItemBinding
import view.animation.ViewScaleAnimator

/**
 * Adapter delegates for MelsaTec items
 */
object MelsaTecDelegates {

    /**
     * Creates a selectable file delegate
     */
    fun createDelegate(
        requestManager: RequestManager,
        itemClickListener: ItemClickListener<MelsaTec>,
        canSelect: () -> Boolean
    ): AdapterDelegate<List<MelsaTec>> {
        // The list holds only MelsaTec, so this type check accepts every position and this
        // delegate renders all items.
        return adapterDelegateViewBinding<MelsaTec, MelsaTec, GalleryItemBinding>(
            { layoutInflater, parent ->
                GalleryItemBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is MelsaTec },
            {
                // Runs on every bind, including recycled holders, so each view property is set
                // explicitly; the payloads are not used, so every bind is a full rebind.
                bind { payloads ->
                    // bind view

                    requestManager
                        .load(item.uri)
                        .into(binding.imageView)

                    // Set checkbox state
                    binding.checkBox.isChecked = item.selected

                    // Apply zoom level for selection
                    if (item.selected) {
                        // The 0.75 value matches the animation target in handleClick, so an
                        // animated selection and a later rebind give the same size.
                        binding.imageView.scaleX = 0.75f
                        binding.imageView.scaleY = 0.75f
                    } else {
                        // Resetting is needed because a recycled holder may still carry 0.75 from
                        // a previously selected item.
                        binding.imageView.scaleX = 1.0f
                        binding.imageView.scaleY = 1.0f
                    }

                    // Set click listener
                    binding.root.setOnClickListener {
                        // The holder is passed rather than the item, so handleClick reads
                        // whichever item is bound when the click happens.
                        handleClick(
                            binding = this,
                            canSelect = canSelect,
                            itemClickListener = itemClickListener,
                            view = it
                        )
                    }
                }
            },
            { parent -> LayoutInflater.from(parent.context) }
        )
    }

    /**
     * Handles click events on selectable file items
     */
    private fun handleClick(
        binding: AdapterDelegateViewBindingViewHolder<MelsaTec, GalleryItemBinding>,
        canSelect: () -> Boolean,
        itemClickListener: ItemClickListener<MelsaTec>,
        view: View
    ) {
        // For an unselected item, a false canSelect() makes the click do nothing: no animation and
        // no callback.
        if (binding.item.selected || canSelect()) {
            // Animate the image scale
            if (binding.item.selected) {
                // The animation goes to the opposite of the current flag: a selected item grows
                // back to 1.0, and an unselected item shrinks to 0.75.
                ViewScaleAnimator.animateScale(binding.binding.imageView, 1.0f)
            } else {
                ViewScaleAnimator.animateScale(binding.binding.imageView, 0.75f)
            }

            // Notify the callback
            itemClickListener.invoke(binding.item)
        }
    }
}
