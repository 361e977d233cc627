/*
 * Callback contract through which a MelbeLixFragment is bound and profile tile clicks are
 * reported.
 */
package app.melbelix

import app.list.holder.BulkProfileItem
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixFragment

interface MelbeLixListener {

    fun bindFragment(melbeLixFragment: MelbeLixFragment)

    /**
     *  Any click on Profile Tile
     *
     */
    fun onBulkProfileItemClicked(bulkProfileItem: BulkProfileItem)
}
