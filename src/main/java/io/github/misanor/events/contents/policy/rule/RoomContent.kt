package io.github.misanor.events.contents.policy.rule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Recommend room access control lists.
 */
@SerialName("m.policy.rule.room")
@Serializable
public data class RoomContent(
    /** The entity to apply the rule to. */
    val entity: String,
    /** The recommendation to take. */
    val recommendation: String,
    /** The reason the policy exists. */
    val reason: String
)
