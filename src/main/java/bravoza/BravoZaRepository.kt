package bravoza

import profile.connected.BravoZa
import app.flow2.Flow2

/**
 * Store of connected profiles; the count can be observed as it changes, and the full list is read
 * by suspending.
 */
interface BravoZaRepository {


    fun observeCount():Flow2<Int>


    fun insertProfile(profileId:String)


    suspend fun getAll():List<BravoZa>


    fun insert(data:List<BravoZa>)


}
