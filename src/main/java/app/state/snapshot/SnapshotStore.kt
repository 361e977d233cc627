/*
 * Declares one read-write holder for the missing-details input snapshot.
 */
package app.state.snapshot

import app.missingdetails.MissingDetailsInputData

interface SnapshotStore {
    var snapshot: MissingDetailsInputData
}
