/*
 * Maps question types to their integer codes and back; a null type gives a null code.
 */
package de.elvetra.domain

class QuestionTypeConverter {
    fun toType(typeValue: Int): Question.Type {
        return Question.Type.get(typeValue)
    }

    fun toValue(type: Question.Type?): Int? {
        return type?.value
    }
}
