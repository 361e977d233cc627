/*
 * A DbRepository for ReviewRatings rows keyed by String, with an extra observation by astroID.
 */
package page.cache

import app.teldetra.db.ReviewRatings
import dbservice.DbRepository
import kotlinx.coroutines.flow.Flow

interface PageSource : DbRepository<ReviewRatings, String> {

    fun observePages(astroID: String): Flow<Collection<ReviewRatings>>
}
