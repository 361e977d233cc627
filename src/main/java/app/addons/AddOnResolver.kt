package app.addons

import app.addons.layout.AddOn2
import app.di.emailverification.DrAddOn
import app.dashboard.banner.DrAddOnSource
import com.zalvara.android.feature.dr_addons.DrAddOnType
import dashboard.banners.DrAddOnProvider

/**
 * A utility class for resolving DrAddOns based on their configurations.
 *
 * This class manages a collection of DrAddOns. It initializes with a default set of common add-ons
 * (Digital ID verification, Email verification, DrVip, and DrSelect).
 * Resolving configures the type of every add-on, keeps only the allowed ones and
 * picks the one with the highest priority for each position.
 *
 * Key functionalities:
 * - **`types`** Resolves the add-ons and retrieves the list of their DrAddOnType objects
 * - **`hasIdentifier(identifier: String)`** Checks if an add-on with a given
 *    identifier exists in the collection.
 *
 * @property addOns The set of DrAddOns managed by this resolver.
 */
class AddOnResolver(
    digitalIdVerificationAddOn: app.addons2.DrAddOnProvider,
    emailVerificationAddOn: DrAddOn,
    drVipAddon: DrAddOnProvider,
    drSelectAddOn: DrAddOnSource,
) {
    /**
     * Insertion-ordered set, so `types` lists add-ons in constructor order. Equal arguments
     * collapse into one entry. The set is never shrunk; each resolve picks from all add-ons.
     */
    private val addOns: MutableSet<app.addons.layout.AddOn2> = mutableSetOf(
        digitalIdVerificationAddOn,
        emailVerificationAddOn,
        drVipAddon,
        drSelectAddOn
    )

    private var resolvedAddOns: List<AddOn2> = addOns.toList()

    private fun resolveAllowed(addOns: Set<AddOn2>): MutableList<AddOn2> {
        // Types are configured before filtering so that allowed, position and priority reflect the
        // current state.
        addOns.forEach { addOn ->
            addOn.configureType()
        }
        return addOns
            .filter { addOn: AddOn2 -> addOn.type.allowed }
            .pickOnePerPosition()
    }

    private fun retainResolved() {
        // Resolves from the full set each time, keeping constructor order.
        val resolved = resolveAllowed(addOns).pickOnePerPosition()
        resolvedAddOns = addOns.filter { it in resolved }
    }

    /**
     * Keeps the highest priority per position. For example, priorities 3 and 5 at one position
     * keep the 5. On a tie, the first in list order wins, and empty input gives an empty list.
     */
    private fun List<AddOn2>.pickOnePerPosition(): MutableList<AddOn2> {
        val result = mutableListOf<AddOn2>()

        // Keep only allowed add-ons
        val candidates = filter { it.type.allowed }

        // Group by position
        val byPosition = candidates.groupBy { it.type.position }

        // Pick one per position based on priority
        byPosition.forEach { (_, list) ->
            val selected = list.maxByOrNull { it.type.priority }
            if (selected != null) {
                result.add(selected)
            }
        }
        return result
    }

    val types: List<DrAddOnType>
        get() {
            // Every read reconfigures and resolves again from all add-ons.
            retainResolved()
            return resolvedAddOns.map { addOn -> addOn.type }
        }

    /**
     * Does not resolve; it sees the set as of the last `types` read.
     */
    fun hasIdentifier(identifier: String): Boolean = resolvedAddOns.any { it.type.identifier == identifier }
}
