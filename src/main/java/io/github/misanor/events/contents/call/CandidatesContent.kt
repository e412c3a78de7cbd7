package io.github.misanor.events.contents.call

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent when new ICE candidates are discovered.
 * @property version The version of the VoIP specification this messages adheres to.
 * @property candidates Array of objects describing the candidates.
 */
@Serializable
@SerialName("m.call.candidates")
data class CandidatesContent(
    @SerialName("call_id") val callId: String,
    val candidates: List<Candidate>,
    val version: Long
) {
    /**
     * @property sdpMid The SDP 'media ID' the candidate pertains to.
     * @property sdpMLineIndex The index of the SDP 'm' line the candidate pertains to.
     */
    @Serializable
    data class Candidate(
        val sdpMid: String,
        val sdpMLineIndex: Int,
        val candidate: String
    )
}
