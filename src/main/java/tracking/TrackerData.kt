/*
 * Marker type for tracking records, adding no members to SearchData.
 */
package tracking

interface TrackerData : SearchData
