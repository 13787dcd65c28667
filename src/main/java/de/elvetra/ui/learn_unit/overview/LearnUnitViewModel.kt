/*
 * Exposes one learn unit, looked up locally by its id and type, as a Maybe that the UI subscribes
 * to. The nested factory lets a ViewModelProvider build the model with these constructor
 * arguments.
 */
package de.elvetra.ui.learn_unit.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.domain.LearnUnit

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class LearnUnitViewModel(
    val unitId: Long,
    val unitType: LearnUnit.Type,
    val repo: LearnUnitRepository,
) : ViewModel() {

    /**
     * Created once, when the model is built. Each subscription runs the lookup on the IO
     * scheduler.
     */
    val learnUnit: Maybe<out LearnUnit> = repo.localLearnUnitById(unitId, unitType)
        .subscribeOn(Schedulers.io())

    class Factory(
        val unitId: Long,
        val unitType: LearnUnit.Type,
        val repo: LearnUnitRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T
            = LearnUnitViewModel(unitId, unitType, repo) as T
    }
}
