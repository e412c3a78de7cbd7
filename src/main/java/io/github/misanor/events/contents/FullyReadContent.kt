package io.github.misanor.events.contents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This event encodes the ID of an event the client considers to be the user's
 * 'read marker'.
 */
@Serializable
@SerialName("m.fully_read")
public data class FullyReadContent(
    /**
     * The event the user's read marker is located at.
     */
    @SerialName("event_id") val eventId: String
)
