package io.github.misanor.events.contents.room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * m.room.aliases type.
 */
@SerialName("m.room.aliases")
@Serializable
data class AliasesContent(
    val aliases: List<String>,
)
