/*
 * Keeps add-on entries in step with a list of string identifiers, using the types from
 * drAddonSource as the only source of which identifiers are add-ons and where they go.
 * getAddonTypes maps source types to DRAddonsType for display, and saveAddonType maps them back.
 * The list helpers insert add-ons, remove them, and convert positions between a list with add-ons
 * and one without.
 */
package renvania.addons

import app.addons.AddOnResolver
import app.engagement.contracts.RenvaNiaAddonsStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.DRAddonsType
import javax.inject.Provider

class DrAddOnsRepository(
    private val drAddonSource: AddOnResolver,
    private val blueTickExperiment: Provider<ExperimentBucket>
) : RenvaNiaAddonsStore {
    /**
     * Counts add-on identifiers from index 0 through maxPosition inclusive. A null or too-large
     * maxPosition means the whole list, and an empty list or negative position gives an empty
     * range and 0. Example: ["a","X","b"] with X an add-on and maxPosition 2 gives 1.
     */
    private fun countIdentifiersUpTo(
        identifiers: List<String>,
        maxPosition: Int?
    ): Int {
        val upToPos = maxPosition?.takeIf { it < identifiers.size } ?: (identifiers.size - 1)
        return try {
            identifiers.slice(0..upToPos).let { slice ->
                if (slice.isNotEmpty()) slice.count { identifier ->
                    isAddonIdentifier(identifier)
                } else 0
            }
        } catch (e: Exception) {
            0
        }
    }

    private fun withoutIdentifiers(identifiers: List<String>, list: List<String>): List<String> =
        list.toMutableList().apply {
            removeAll(identifiers)
        }

    override suspend fun saveAddonType(type: DRAddonsType.Type) {
        val drAddonType = when (type) {
            DRAddonsType.Type.DR_ID_VERIFICATION -> DrAddOnType.DR_ID_VERIFICATION
            DRAddonsType.Type.DR_EMAIL_VERIFICATION -> DrAddOnType.DR_EMAIL_VERIFICATION
            // Blue tick is only a display variant of ID verification (see getAddonTypes), so it
            // maps back to the same source type.
            DRAddonsType.Type.DR_BLUE_TICK_VERIFICATION -> DrAddOnType.DR_ID_VERIFICATION
            DRAddonsType.Type.DR_VIP_BANNER -> DrAddOnType.DR_VIP_BANNER
            DRAddonsType.Type.DR_SELECT_BANNER -> DrAddOnType.DR_SELECT_BANNER
        }

        drAddonType.identifier.let { identifier ->
            drAddonSource.hasIdentifier(identifier)
        }
    }

    override suspend fun getAddonTypes(): List<DRAddonsType> {
        return try {
            drAddonSource.getTypes().mapNotNull {
                val type = when (it) {
                    // The blue-tick label is shown only in experiment bucket B; the source type
                    // stays ID verification.
                    DrAddOnType.DR_ID_VERIFICATION -> if (blueTickExperiment.get() == ExperimentBucket.B) DRAddonsType.Type.DR_BLUE_TICK_VERIFICATION else DRAddonsType.Type.DR_ID_VERIFICATION
                    DrAddOnType.DR_EMAIL_VERIFICATION -> DRAddonsType.Type.DR_EMAIL_VERIFICATION
                    DrAddOnType.DR_VIP_BANNER -> DRAddonsType.Type.DR_VIP_BANNER
                    DrAddOnType.DR_SELECT_BANNER -> DRAddonsType.Type.DR_SELECT_BANNER
                }
                DRAddonsType(type, it.priority, it.position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }


    /**
     * Each type is inserted in source order, so an earlier insert shifts the indexes that later
     * types land on. A position at or past the current size appends instead. Example: a 2-item
     * list with position 5 gets the identifier at the end.
     */
    fun insertAddons(list: List<String>): List<String> {
        return list.toMutableList().also { result ->
            drAddonSource.getTypes().forEach { addonType ->
                if (result.size > addonType.position) {
                    result.add(addonType.position, addonType.identifier)
                } else {
                    result.add(addonType.identifier)
                }
            }
        }
    }

    fun hasAddons() = drAddonSource.getTypes().isNotEmpty()

    fun isAddonIdentifier(identifier: String): Boolean {
        return try {
            drAddonSource.getTypes().any { it.identifier == identifier }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Display index to raw index. With ["a","X","b"] and X an add-on, display position 2 becomes 2
     * - 1 = 1.
     */
    fun toRawPosition(position: Int, list: List<String>): Int =
        position - countIdentifiersUpTo(list, position)

    /**
     * Counts add-ons up to the raw position within this list, so the list passed in should be the
     * one containing add-ons.
     */
    fun toDisplayPosition(position: Int, list: List<String>): Int =
        position + countIdentifiersUpTo(list, position)

    /**
     * Removes every occurrence of identifier and returns a new list; the input list is not
     * changed.
     */
    fun removeAddon(identifier: String, list: List<String>): List<String> {
        return withoutIdentifiers(listOf(identifier), list).also {
            drAddonSource.hasIdentifier(identifier)
        }
    }
}
