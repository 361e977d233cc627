/*
 * Keeps the missing-details snapshot in memory behind one read-write property.
 */
package app.state.snapshot

import app.missingdetails.MissingDetailsInputData
import kotlinx.coroutines.flow.MutableStateFlow

class SnapshotStoreImpl : SnapshotStore {

    /**
     * Starts from a default-constructed snapshot, which reads return until the first assignment.
     */
    private val state: MutableStateFlow<MissingDetailsInputData> = MutableStateFlow(MissingDetailsInputData())

    override var snapshot: MissingDetailsInputData
        get() = state.value
        set(newSnapshot) {
            state.value = newSnapshot
        }

}
