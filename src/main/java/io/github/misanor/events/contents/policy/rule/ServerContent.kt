package io.github.misanor.events.contents.policy.rule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Recommend server access control lists.
 */
@SerialName("m.policy.rule.server")
@Serializable
public data class ServerContent(
    /** The entity to apply the rule to. */
    val entity: String,
    /** The recommendation to take. */
    val recommendation: String,
    /** The reason the policy exists. */
    val reason: String
)
