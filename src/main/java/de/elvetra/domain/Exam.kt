/*
 * Exam record with its JSON-mapped identity, description, pin code, colour and logo, plus pcode,
 * duration, user fields and questions that have no JSON name given here.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty

class Exam {
    companion object{
        const val TABLE_NAME = "exams"
    }

    @JsonProperty("id")
    var id: Long = 0L
    @JsonProperty("name")
    var name: String = ""
    var pcode: String = ""
    @JsonProperty("description")
    var description: String = ""
    @JsonProperty("pin_code")
    var pinCode: String = ""
    @JsonProperty("color_code")
    var colorCode: String? = null
    var duration: Int = 0
    @JsonProperty("logo_url")
    var logoUrl: String? = null
    var userUuid: String = ""
    var userName: String = ""

    var questions = listOf<Question>()
}
