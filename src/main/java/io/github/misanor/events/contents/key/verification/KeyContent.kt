/*
 * Models a verification key payload in two serializable forms: one tied to a transaction id, one
 * tied to a room relation.
 */
package io.github.misanor.events.contents.key.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class KeyContent {
    /**
     * Both variants override this, so callers can read the key without knowing which form arrived.
     */
    abstract val key: String

    @Serializable
    @SerialName("m.key.verification.key")
    data class ToDevice(
        @SerialName("transaction_id") val transactionId: String,
        override val key: String
    ) : KeyContent()

    /**
     * Uses the same serial name as ToDevice but carries a room relation instead of a transaction
     * id.
     */
    @Serializable
    @SerialName("m.key.verification.key")
    data class InRoom(
        @SerialName("m.relates_to") val relatesTo: VerificationRelatesTo,
        override val key: String
    ) : KeyContent()
}
