/*
 * Checks that event content classes convert to and from JSON exactly. Each case goes through one
 * helper, which decodes a literal string, compares the result with a built value and encodes that
 * value back to the same string. One case instead checks that a required field can't be left out.
 * Because the output is compared as text, key order, left-out nulls and the lack of whitespace in
 * each literal are all part of the test.
 */
package io.github.misanor.events.contents

import io.github.misanor.events.contents.call.CandidatesContent
import io.github.misanor.events.contents.key.verification.KeyContent
import io.github.misanor.events.contents.key.verification.VerificationRelatesTo
import io.github.misanor.events.contents.msginfo.ThumbnailInfo
import io.github.misanor.events.contents.policy.rule.RoomContent
import io.github.misanor.events.contents.policy.rule.ServerContent
import io.github.misanor.events.contents.policy.rule.UserContent
import io.github.misanor.events.contents.room.AliasesContent
import io.github.misanor.events.contents.secret_storage.Secret
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Decodes [json] with [serializer], checks it against [expected] and that it encodes back to [json]. */
fun <T> assertRoundTrip(serializer: KSerializer<T>, json: String, expected: T, format: Json = Json) {
    // Data classes compare by value, so this passes only if every decoded property matches.
    assertEquals(expected, format.decodeFromString(serializer, json))
    // This compares text, not JSON trees, so the literal must list keys in the order the
    // serializer writes them and contain no spaces.
    assertEquals(json, format.encodeToString(serializer, expected))
}

class ContentsTest {
    /**
     * Raw strings can't escape a dollar sign, so the literal builds the event ID "$e" from an
     * embedded character expression.
     */
    @Test
    fun fullyRead() = assertRoundTrip(
        FullyReadContent.serializer(), """{"event_id":"${'$'}e"}""", FullyReadContent("\$e")
    )

    @Test
    fun fullyReadWithoutEventIdIsRefused() {
        // An empty object has no "event_id", and decoding must throw rather than return a value.
        assertFailsWith<SerializationException> { Json.decodeFromString(FullyReadContent.serializer(), "{}") }
    }

    /**
     * The candidate keys stay camelCase in JSON, unlike the snake_case "call_id", and the list
     * must come back in the same order.
     */
    @Test
    fun callCandidates() = assertRoundTrip(
        CandidatesContent.serializer(),
        """{"call_id":"c","candidates":[{"sdpMid":"audio","sdpMLineIndex":0,"candidate":"a"},""" +
            """{"sdpMid":"video","sdpMLineIndex":1,"candidate":"b"}],"version":1}""",
        CandidatesContent(
            "c", listOf(CandidatesContent.Candidate("audio", 0, "a"), CandidatesContent.Candidate("video", 1, "b")), 1
        )
    )

    @Test
    fun verificationKey() {
        assertRoundTrip(
            KeyContent.ToDevice.serializer(), """{"transaction_id":"t","key":"k"}""", KeyContent.ToDevice("t", "k")
        )
        // The in-room form carries the relation under "m.relates_to" where the to-device form has
        // "transaction_id".
        assertRoundTrip(
            KeyContent.InRoom.serializer(),
            """{"m.relates_to":{"rel_type":"m.reference","event_id":"${'$'}r"},"key":"k"}""",
            KeyContent.InRoom(VerificationRelatesTo("m.reference", "\$r"), "k")
        )
    }

    @Test
    fun thumbnailInfo() {
        assertRoundTrip(
            ThumbnailInfo.serializer(), """{"h":60,"w":80,"mimetype":"image/png","size":900}""",
            ThumbnailInfo(height = 60, width = 80, mimeType = "image/png", size = 900)
        )
        // An empty object decodes to all four fields null, and encoding them must write nothing
        // back, not explicit nulls.
        assertRoundTrip(ThumbnailInfo.serializer(), "{}", ThumbnailInfo(null, null, null, null))
    }

    @Test
    fun policyRules() {
        // One literal serves all three rule types, so they must share field names and key order.
        val json = """{"entity":"e","recommendation":"m.ban","reason":"r"}"""
        assertRoundTrip(RoomContent.serializer(), json, RoomContent("e", "m.ban", "r"))
        assertRoundTrip(ServerContent.serializer(), json, ServerContent("e", "m.ban", "r"))
        assertRoundTrip(UserContent.serializer(), json, UserContent("e", "m.ban", "r"))
    }

    @Test
    fun roomAliases() = assertRoundTrip(
        AliasesContent.serializer(), """{"aliases":["#a:x","#b:x"]}""", AliasesContent(listOf("#a:x", "#b:x"))
    )

    @Test
    fun secret() {
        // The same object is used for both keys, and the map compares its entries by value.
        val data = buildJsonObject { put("iv", JsonPrimitive("i")); put("ciphertext", JsonPrimitive("c")) }
        assertRoundTrip(
            Secret.serializer(),
            """{"encrypted":{"k1":{"iv":"i","ciphertext":"c"},"k2":{"iv":"i","ciphertext":"c"}}}""",
            Secret(mapOf("k1" to data, "k2" to data))
        )
    }
}
