package de.elvetra.data.converter.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Reads an ISO-8601 date-time as it is written, leaving out any offset. */
class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDateTime =
        LocalDateTime.parse(p.text, DateTimeFormatter.ISO_DATE_TIME)
}
