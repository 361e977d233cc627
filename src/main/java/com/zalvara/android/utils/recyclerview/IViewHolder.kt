package com.zalvara.android.utils.recyclerview

/**
 * A view holder that is given its item through setData and told when its view is attached to and
 * detached from the window.
 */
interface IViewHolder<T> {
    fun setData(data: T)

    fun onViewAttached()

    fun onViewDetached()
}
