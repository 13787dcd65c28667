/*
 * Reads a question type for Jackson from an integer JSON value.
 */
package de.elvetra.domain

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class QuestionTypeDeserializer : StdDeserializer<Question.Type>(Question.Type::class.java) {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): Question.Type? {
        val value = parser.valueAsInt

        // Codes 0 to 3 match the Question.Type values; any other number yields null rather than
        // the MULTIPLE_CHOICE fallback that Question.Type.get uses.
        return when (value) {
            0 -> Question.Type.MULTIPLE_CHOICE
            1 -> Question.Type.TRUE_FALSE
            2 -> Question.Type.SINGLE_CHOICE
            3 -> Question.Type.OPEN
            else -> null
        }
    }
}
