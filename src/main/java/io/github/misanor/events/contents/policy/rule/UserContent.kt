package io.github.misanor.events.contents.policy.rule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * m.policy.rule.user type.
 */
@SerialName("m.policy.rule.user")
@Serializable
data class UserContent(
    val entity: String,
    val recommendation: String,
    val reason: String,
)
