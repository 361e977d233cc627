/*
 * Adds no members to SuspendUnitTask; its implementation here deletes every stored row.
 */
package app.config4

import async.task.SuspendUnitTask

interface ClearCacheTask : SuspendUnitTask {

}
