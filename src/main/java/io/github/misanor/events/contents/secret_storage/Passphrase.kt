/*
 * Models passphrase settings as a polymorphic serializable type whose JSON "algorithm" field
 * chooses the concrete subtype.
 */
package io.github.misanor.events.contents.secret_storage

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator(discriminator = "algorithm")
abstract class Passphrase {
    /**
     * Chosen when "algorithm" is "m.pbkdf2"; bits falls back to 256 when the JSON omits it.
     */
    @Serializable
    @SerialName("m.pbkdf2")
    data class PBKDF2(
        val salt: String,
        val iterations: Int,
        val bits: Int = 256
    ) : Passphrase()
}
