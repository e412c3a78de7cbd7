/*
 * Decodes secret storage content through a Json that carries the module, so that the "algorithm"
 * value picks the subclass, and checks that an algorithm with no registered subclass is refused.
 */
package io.github.misanor.events.contents.secret_storage

import io.github.misanor.events.contents.assertRoundTrip
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertFailsWith

class SecretStorageTest {
    private val json = Json { serializersModule = secretStorageModule }

    @Test
    fun keyDescriptionChosenByAlgorithm() {
        val input = """{"algorithm":"m.secret_storage.v1.aes-hmac-sha2","name":"n",""" +
            """"passphrase":{"algorithm":"m.pbkdf2","salt":"s","iterations":3},"iv":"i","mac":"m"}"""
        // The input has no "bits", so decoding must supply 256, and encoding must leave that value
        // out again.
        val expected = KeyDescription.AesHmacSha2("n", Passphrase.PBKDF2("s", 3, bits = 256), "i", "m")
        assertRoundTrip(KeyDescription.serializer(), input, expected, json)
    }

    @Test
    fun unknownAlgorithmIsRefused() {
        // Only the PBKDF2 subclass is registered for Passphrase, so "m.unknown" has no match and
        // decoding throws.
        assertFailsWith<SerializationException> {
            json.decodeFromString(Passphrase.serializer(), """{"algorithm":"m.unknown","salt":"s","iterations":3}""")
        }
    }
}
