/*
 * Adds no members and only re-exposes IOnDeckTracking under a local name.
 */
package app.tracking8

import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking

interface OnDeckTracking: IOnDeckTracking
