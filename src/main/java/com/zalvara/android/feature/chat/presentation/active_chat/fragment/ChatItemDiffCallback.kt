/*
 * Compares chat list items for DiffUtil by plain ListItem equality, for both identity and
 * contents.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem

class ChatItemDiffCallback internal constructor() : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

    /**
     * Same test as areItemsTheSame, so a changed item shows as removal plus insertion, never an
     * in-place update.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
}
