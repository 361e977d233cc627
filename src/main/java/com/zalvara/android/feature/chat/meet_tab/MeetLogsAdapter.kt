/*
 * An adapter for the meet list that diffs ChatItem lists on a background thread through
 * AsyncListDiffer. Each row goes to one of the two delegates registered in init. The constructor's
 * flags and callbacks are passed straight to those delegates, and the adapter keeps none of them.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.annotation.SuppressLint

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import chatitems.ChatItem

class MeetLogsAdapter(
    isPremium: Boolean,
    meetItemClickEvent: MeetItemClickEvent,
    showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    isMemberFromGulfCountries: Boolean,
    hideCallDetails : () -> Unit
) : AsyncListDifferDelegationAdapter<ChatItem>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatItem>() {
            override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
                // Identity uses full equality, so an item whose content changes counts as a
                // removal plus an insertion, not an in-place change.
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        // Both delegates get the same premium and Gulf-country flags.
        delegatesManager.addDelegate(meetdelegates.MeetItemDelegate(meetItemClickEvent, isPremium, isMemberFromGulfCountries))
        delegatesManager.addDelegate(
            meetdelegates.MeetsLogDelegate(
                meetItemClickEvent,
                showCallDetails,
                hideCallDetails,
                isPremium,
                isMemberFromGulfCountries
            )
        )
    }
}

val TAG = "MeetsListAdapter"
