/*
 * Declares a store of RensaToOptionUI items that can be set, updated while suspended, looked up by
 * key, cleared and observed as LiveData.
 */
package app.lookup

import androidx.lifecycle.LiveData

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

abstract class RensaToOptionsStore  {

    abstract  suspend fun updateSelections(newSelections:RensaToOptionUI)
    abstract fun setOptions( rensaToOptionsList: MutableList<RensaToOptionUI>)
    abstract fun getOptions( ):LiveData<MutableList<RensaToOptionUI>>
    abstract  fun getOption(key:String):RensaToOptionUI?
    abstract  fun clearOptions( )

}
