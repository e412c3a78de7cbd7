package io.github.misanor.events.contents.secret_storage

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * @property encrypted Mapping from key ID to the encrypted data.
 * */
@Serializable
data class Secret(
    val encrypted: Map<String, JsonObject>
)
