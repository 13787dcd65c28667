/*
 * Builds the register message for a live event: the factory wraps the user's details in Data,
 * action defaults to "register", and toJson turns the whole message into JSON.
 */
package de.elvetra.backend.dto.live

import com.fasterxml.jackson.annotation.JsonProperty
import de.elvetra.util.JsonHelper

data class LiveEventRegisterDTO(@field:JsonProperty("data") val data: Data, @field:JsonProperty("action") val action: String = "register") {

    fun toJson(): String {
        // JsonHelper serializes this object, so the JSON holds both the nested data object and the
        // action field.
        return JsonHelper.toJsonString(this)
    }

    data class Data(
        @field:JsonProperty("live_event_id") val liveQuizId: String,
        @field:JsonProperty("uuid") val uuid: String,
        @field:JsonProperty("username") val userName: String)

    companion object {
        fun create(liveQuizId: Long, uuid: String, userName: String): LiveEventRegisterDTO {
            // The numeric id is sent as a string, so id 42 becomes "42" under live_event_id.
            return LiveEventRegisterDTO(Data(liveQuizId.toString(), uuid, userName))
        }
    }

}
