package de.elvetra.data.converter.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/** Reads an ISO-8601 date-time; one without an offset is taken as UTC. */
class InstantDeserializer : JsonDeserializer<Instant>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Instant =
        DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC).parse(p.text, Instant.FROM)
}
