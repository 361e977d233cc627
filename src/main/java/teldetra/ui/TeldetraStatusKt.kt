/*
 * Decides whether a Teldetra counts as online.
 */
package teldetra.ui

import com.zaltedor.astrollogers_listing.utils.PresenceStatus
import com.zaltedor.data.astrollogers.model.Teldetra
import java.util.Locale

/**
 * True when either of the two sub-statuses is ONLINE and the main status is not OFFLINE; all
 * comparisons ignore case.
 */
fun Teldetra.isOnline() =
    (this.e().a().a().lowercase(Locale.ROOT) == PresenceStatus.ONLINE.value &&
            this.e().b()
                .lowercase(Locale.ROOT) != PresenceStatus.OFFLINE.value) ||
            (this.e().a().c().lowercase(Locale.ROOT) == PresenceStatus.ONLINE.value &&
                    this.e().b().lowercase(
                        Locale.ROOT
                    ) != PresenceStatus.OFFLINE.value)
