/*
 * Room converter pair for Instant columns; a null Instant or a null column value passes through as
 * null.
 */
package de.elvetra.data.converter

import androidx.room.TypeConverter
import org.threeten.bp.Instant

/** Stores an [Instant] as epoch milliseconds. */
class TimestampConverter {

    @TypeConverter
    fun toEpochDay(value: Instant?): Long? = value?.toEpochMilli()

    @TypeConverter
    fun toLocalDate(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }
}
