/*
 * Keeps learn-unit purchase state in the repository in step with billing product codes. A code
 * starting with "bdl" names a bundle, so its bundle flag and each of its member units are switched
 * together; any other code switches one unit. It also gathers the codes to query from billing.
 */
package de.elvetra.billing

import de.elvetra.data.repository.LearnUnitRepository

class PurchaseActivator(private val unitRepo: LearnUnitRepository) {
    /**
     * Will unlock the LearnUnit to make it accessible in the app.
     */
    suspend fun unlockLearnUnit(pcode: String) {
        unitRepo.unlockLearnUnit(pcode)
    }

    suspend fun activateLearnUnit(pcode: String) {
        if (!pcode.startsWith("bdl")) {
            /// Activate single LearnUnit.
            unitRepo.updatePurchaseInfo(pcode, true)
        } else {
            /// Activate a bundle of LearnUnits.
            val bundle = unitRepo.getBundle(pcode)
            unitRepo.updatePurchaseBundleInfo(pcode, true)

            // If no bundle is found, the bundle flag is still set above, but no member units
            // change.
            bundle?.let {
                for (unit_id in it.pcodes) {
                    unitRepo.updatePurchaseInfo(unit_id, true)
                }
            }
        }
    }

    suspend fun deactivateLearnUnit(pcode: String) {
        if (!pcode.startsWith("bdl")) {
            unitRepo.updatePurchaseInfo(pcode, false)
        } else {
            val bundle = unitRepo.getBundle(pcode)
            unitRepo.updatePurchaseBundleInfo(pcode, false)

            bundle?.let {
                for (unit_id in it.pcodes) {
                    unitRepo.updatePurchaseInfo(unit_id, false)
                }
            }
        }
    }

    /**
     * Get learn unit ids (pcodes) to query from billing server.
     */
    suspend fun pcodesForBillingItems(): List<String> {
        // A set drops codes that appear both as bundle members and as local units, and it keeps
        // the order in which codes were first added.
        val result = mutableSetOf<String>()
        val bundles = unitRepo.getBundles()
        result.addAll(bundles.map { it.id })
        result.addAll(bundles.flatMap { it.pcodes })

        val localUnits = unitRepo.localLearnUnits()
        // Units that are free or already unlocked are not queried.
        result.addAll(localUnits.filter {
            !it.billingFree && !it.billingUnlocked
        }.map {
            it.pcode
        })

        return result.toList()
    }
}
