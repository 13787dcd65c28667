/*
 * Serves learn units from local storage as a positional paged list, filtered by a search term and
 * by purchase state. Both load methods run the same steps. They first do a case-insensitive match
 * on the name, the category and, for courses, the organization and responsible person. Then,
 * unless the app is billing-free, they keep only units that are free, purchased, unlocked or
 * available from billingHandler, and write the current price onto the others. loadInitial reports
 * the total count and the first block, loadRange cuts a block at the requested position, and each
 * block ends up with free units first.
 */
package de.elvetra.data.datasource

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.Course
import de.elvetra.domain.LearnUnit
import de.elvetra.paid.isBillingFreeApp
import de.elvetra.util.CategoryResolver

class LearnUnitDataSourceLocal(
    private val repo: LearnUnitRepository,
    private val categoryResolver: CategoryResolver,
    private val billingHandler: BillingHandler,
    private val searchTerm: String)
: PositionalDataSource<LearnUnit>() {

    class Factory(
        private val repo: LearnUnitRepository,
        private val categoryResolver: CategoryResolver,
        private val billingHandler: BillingHandler,
        private val searchTerm: String
        ): DataSource.Factory<Int, LearnUnit>() {
        override fun create(): DataSource<Int, LearnUnit> {
            return LearnUnitDataSourceLocal(repo, categoryResolver, billingHandler, searchTerm)
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LearnUnit>) {
        val pos = params.startPosition
        // An empty term keeps every unit, and a null category counts as empty text. For example,
        // the term "bau" matches a unit whose category is "Bauwesen".
        var units: List<LearnUnit> = repo.localLearnUnits().filter { it ->
            if(searchTerm.isNotEmpty()) {
                it.name.lowercase().contains(searchTerm.lowercase()) ||
                        (it.categoryName ?: "").lowercase().contains(searchTerm.lowercase()) ||
                        (
                                if(it is Course) {
                                    it.organizationName?.lowercase()?.contains(searchTerm.lowercase()) == true ||
                                            it.responsible?.lowercase()?.contains(searchTerm.lowercase()) == true
                                }else {
                                    false
                                })
            }else {
                true
            }
        }

        if(!isBillingFreeApp()) {
            units = units.filter {
                it.billingFree ||
                        it.billingPurchased ||
                        billingHandler.isAvailable(it.pcode) ||
                        it.billingUnlocked
            }
            // Writes the price onto the same unit objects that the repository returned. Free and
            // purchased units keep their existing price.
            units = units.map {
                if(it.billingFree || it.billingPurchased){
                    it
                }else {
                    val price = billingHandler.getPrice(it.pcode)
                    it.price = price
                    it
                }
            }
        }
        // Slicing only happens when the filtered list is longer than loadSize. For example, with
        // 50 units, pos 20 and loadSize 20, the result is units 20 to 39. A shorter list is
        // returned whole.
        if(units.size > params.loadSize) {
            units = units.subList(pos, minOf(pos + params.loadSize, units.size))
        }
        if(!isBillingFreeApp()) {
            // Sorting by a boolean in descending order puts free units first. The sort is stable,
            // so the original order holds within each group. It runs after slicing, so it only
            // reorders the current block.
            units = units.sortedByDescending { it.billingFree }
        }
        callback.onResult(units)
    }

    override fun loadInitial(params: LoadInitialParams,
                             callback: LoadInitialCallback<LearnUnit>) {
        var units = repo.localLearnUnits().filter { it ->
            if(searchTerm.isNotEmpty()) {
                it.name.lowercase().contains(searchTerm.lowercase()) ||
                        (it.categoryName ?: "").lowercase().contains(searchTerm.lowercase()) ||
                        (
                                if(it is Course) {
                                    it.organizationName?.lowercase()?.contains(searchTerm.lowercase()) == true ||
                                            it.responsible?.lowercase()?.contains(searchTerm.lowercase()) == true
                                }else {
                                    false
                                })
            }else {
                true
            }
        }
        if(!isBillingFreeApp()) {
            units = units.filter {
                it.billingFree ||
                        it.billingPurchased ||
                        billingHandler.isAvailable(it.pcode) ||
                        it.billingUnlocked
            }
            units = units.map {
                if(it.billingFree || it.billingPurchased){
                    it
                }else {
                    val price = billingHandler.getPrice(it.pcode)
                    it.price = price
                    it
                }
            }
        }

        // The count is taken before trimming, so the paging library knows the full size and can
        // ask for later positions through loadRange. For example, with 45 matches and 20
        // requested, 20 units are returned and 45 is reported as the total.
        val collectionSize = units.size
        if(units.size > params.requestedLoadSize) {
            units = units.subList(0, params.requestedLoadSize)
        }
        if(!isBillingFreeApp()) {
            units = units.sortedByDescending { it.billingFree }
        }
        callback.onResult(units, params.requestedStartPosition, collectionSize)
    }


}
