/*
 * Implements BravoZaRepository on top of BravoZaDao. Reads go straight to the DAO, while both
 * write paths are handed to the IO executor and return before the row is stored. Each write
 * converts the data into BravoZaDaoModel first.
 */
package bravoza

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import app.bravoza.BravoZaDao
import profile.connected.BravoZa
import app.di4.AppExecutors
import kotlinx.coroutines.flow.Flow
import mapper.toDaoModel
import mapper.toDomain
import app.profile.state2.ProfileDataSource

class BravoZaRepositoryImpl (
    private val bravoZaDao: BravoZaDao,
    private val profileDetailRepo:ProfileDataSource,
    private val appExecutors: AppExecutors) : BravoZaRepository {

    override fun observeCount(): Flow<Int> = bravoZaDao.observeCount()


    /**
     * Fire-and-forget: the profile lookup and the insert both run on the IO executor, so the
     * calling thread is not blocked.
     */
    override fun insertProfile(profileId: String) {
        appExecutors.getIoExecutor().execute {
            val profileDetails = profileDetailRepo.getProfile(profileId)
            // Any missing link in the profile, photo details or display picture chain makes
            // imageUrl null, and the row is still inserted with a null image.
            val imageUrl = profileDetails?.photoDetails?.displayPicture?.smallImage
            bravoZaDao.insertItem(BravoZaDaoModel(profileId,imageUrl))
        }

    }

    /**
     * Suspends until the DAO returns, then maps each DAO model to the domain type. An empty table
     * yields an empty list.
     */
    override suspend fun getAll(): List<BravoZa> {

        return bravoZaDao.getAll().map { daoModel ->
            daoModel.toDomain()
        }

    }

    override fun insert(data: List<BravoZa>) {

        // The mapping to DAO models also runs on the IO executor, so the caller gets no signal
        // when the insert finishes or fails.
        appExecutors.getIoExecutor().execute {
            bravoZaDao.insert(data.map {
                it.toDaoModel()
            })
        }
    }
}
