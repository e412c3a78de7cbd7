/*
 * Models a secret storage key description that kotlinx.serialization decodes polymorphically, with
 * one AES-HMAC-SHA2 variant whose fields all default to null when absent.
 */
package io.github.misanor.events.contents.secret_storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "algorithm" field picks the subclass by matching each subclass's SerialName.
 */
@Serializable
@JsonClassDiscriminator("algorithm")
@SerialName("m.secret_storage.key.*")
abstract class KeyDescription {
    abstract val name: String?
    abstract val passphrase: Passphrase?

    @Serializable
    @SerialName("m.secret_storage.v1.aes-hmac-sha2")
    data class AesHmacSha2(
        override val name: String? = null,
        override val passphrase: Passphrase? = null,
        val iv: String? = null,
        val mac: String? = null
    ) : KeyDescription()
}
