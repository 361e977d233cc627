/*
 * CoreData holds one row of stored app configuration as plain strings and longs plus six
 * object-valued fields, which are kept as strings in the table through the nested adapter set.
 * Four of those objects may be absent, and bannerConfig defaults to null so callers can leave it
 * out.
 */
package app.teldetra.db

import app.cash.sqldelight.ColumnAdapter
import com.zaltedor.data.config.model.BannerConfig
import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import com.zaltedor.data.my_config.model.MyConfig

/**
 * Field order matches the column order in the select and insert statements of CoreDataQueries, so
 * adding or moving a field means changing both statements, the mapper lambda, the cursor indices
 * and the bind indices together.
 */
data class CoreData(
    val appId: String,
    val region: String,
    val autoTimeoutDuration: Long,
    val bufferDuration: Long,
    val defaultDuration: Long,
    val freeSessionCount: Long,
    val heartbeatDuration: Long,
    val mappings: Mappings,
    val pollingDuration: Long,
    val imagePath: String,
    val campaign: String,
    val tncUrl: String,
    val astroListSize: Long,
    val freeSessionEnd: FreeSessionEnd,
    val session: Session?,
    val sessionType: String,
    val displayImage: String,
    val experiments: Experiments?,
    val audioCallType: String,
    val knowlarityCliNumber: String,
    val autoGsmTimeoutDuration: Long,
    val myConfig: MyConfig?,
    val privacyPolicyUrl: String,
    val bannerConfig: BannerConfig? = null,
) {
    /**
     * Converts the six object-valued columns to and from stored strings. For session, experiments,
     * myConfig and bannerConfig, an adapter runs only when a value is present.
     */
    class CoreDataAdapter(
        val mappingsAdapter: ColumnAdapter<Mappings, String>,
        val freeSessionEndAdapter: ColumnAdapter<FreeSessionEnd, String>,
        val sessionAdapter: ColumnAdapter<Session, String>,
        val experimentsAdapter: ColumnAdapter<Experiments, String>,
        val myConfigAdapter: ColumnAdapter<MyConfig, String>,
        val bannerConfigAdapter: ColumnAdapter<BannerConfig, String>,
    )
}
