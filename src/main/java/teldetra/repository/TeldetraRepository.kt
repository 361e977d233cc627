/*
 * Binds the generic DbRepository to Teldetra2 rows keyed by String ids.
 */
package teldetra.repository

import app.teldetra.db.Teldetra2
import dbservice.DbRepository

interface TeldetraRepository : DbRepository<Teldetra2, String>
