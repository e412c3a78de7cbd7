package io.github.misanor.events.contents.key.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `m.relates_to` of an in-room verification event: it points at the verification request.
 * @property relType The relation type, "m.reference".
 * @property eventId The event ID of the verification request.
 */
@Serializable
data class VerificationRelatesTo(
    @SerialName("rel_type") val relType: String,
    @SerialName("event_id") val eventId: String
)
