/*
 * Reads and inserts BravoZaDaoModel rows, singly or as a list, and exposes the row count as a Flow
 * for callers to collect.
 */
package app.bravoza

import kotlinx.coroutines.flow.Flow
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel

internal interface BravoZaDao {

    fun getAll(): List<BravoZaDaoModel>

    fun insert(list: List<BravoZaDaoModel>)

    fun insertItem(item: BravoZaDaoModel)

    fun observeCount(): Flow<Int>
}
