/*
 * Each call creates a new, empty MediatorLiveData of list view states, to which sources can be
 * added.
 */
package app.inbox.received

import androidx.lifecycle.MediatorLiveData
import app.inbox.card.ListViewState

object StateLiveDataFactory : () -> (MediatorLiveData<ListViewState>) {
    override fun invoke(): MediatorLiveData<ListViewState> = MediatorLiveData()
}
