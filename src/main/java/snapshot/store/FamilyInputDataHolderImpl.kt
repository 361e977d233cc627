package snapshot.store

import ef1.FamilyDetailsInputData

/** The in-memory SnapshotStore: empty input until the first update, and again after clear. */
class FamilyInputDataHolderImpl : SnapshotStore {
    private var snapshot = FamilyDetailsInputData()

    override fun updateSnapshot(newSnapshot: FamilyDetailsInputData) {
        snapshot = newSnapshot
    }

    override fun getSnapshot(): FamilyDetailsInputData = snapshot

    override fun clear() {
        snapshot = FamilyDetailsInputData()
    }
}
