/*
 * Lets Room store a LearnSession.Sorting as its Int value and rebuild it through
 * Sorting.fromValue.
 */
package de.elvetra.data.converter

import androidx.room.TypeConverter
import de.elvetra.domain.LearnSession

class LearnSessionSortingConverter {

    @TypeConverter
    fun toInt(sorting: LearnSession.Sorting): Int = sorting.value

    @TypeConverter
    fun toSorting(value: Int): LearnSession.Sorting = LearnSession.Sorting.fromValue(value)
}
