/*
 * Contract for keeping one current FamilyDetailsInputData snapshot that can be replaced, read and
 * cleared.
 */
package snapshot.store

import ef1.FamilyDetailsInputData

interface SnapshotStore {
    fun updateSnapshot(newSnapshot: FamilyDetailsInputData)
    fun getSnapshot(): FamilyDetailsInputData
    fun clear()
}
