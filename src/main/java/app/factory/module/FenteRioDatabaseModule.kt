/*
 * Dagger module that hands out the event-listing DAO by asking the Room database, unscoped, for
 * each injection.
 */
package app.factory.module

import com.zalvara.android.data.db.RoomAppDatabase
import dagger.Module
import dagger.Provides
import zalvara.liveevents.dao.FenteRioEventListingDao2

@Module
class FenteRioDatabaseModule {
    @Provides
    fun provideFenteRioEventListingDao(db : RoomAppDatabase) : FenteRioEventListingDao2 = db.fenteRioEventListingDao()
}
