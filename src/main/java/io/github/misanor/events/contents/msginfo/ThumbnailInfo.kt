/*
 * Holds thumbnail metadata for kotlinx serialization, with height and width stored under the keys
 * "h" and "w".
 */
package io.github.misanor.events.contents.msginfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class ThumbnailInfo(
    @SerialName("h")
    val height: Long? = null,
    @SerialName("w")
    val width: Long? = null,
    @SerialName("mimetype")
    val mimeType: String? = null,
    val size: Long? = null,
)
