/*
 * Declares a contract for observing the count of, reading and inserting BravoZa records.
 */
package bravoza

import profile.connected.BravoZa
import kotlinx.coroutines.flow.Flow

interface BravoZaRepository {


    fun observeCount():Flow<Int>


    fun insertProfile(profileId:String)


    suspend fun getAll():List<BravoZa>


    fun insert(data:List<BravoZa>)


}
