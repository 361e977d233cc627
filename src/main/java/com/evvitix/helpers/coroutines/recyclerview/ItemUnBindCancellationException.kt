package com.evvitix.helpers.coroutines.recyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Cancels the coroutine that a view holder's item was bound in, once the holder is unbound.
 */
class ItemUnBindCancellationException(
    val job: Job,
    val viewHolder: RecyclerView.ViewHolder,
) : CancellationException("$viewHolder unbound: the job $job of its item is cancelled")
