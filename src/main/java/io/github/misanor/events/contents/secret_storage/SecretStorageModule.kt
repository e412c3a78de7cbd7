package io.github.misanor.events.contents.secret_storage

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Registers the subclasses that the "algorithm" field selects; hand it to the Json that decodes
 * a KeyDescription or a Passphrase.
 */
val secretStorageModule = SerializersModule {
    polymorphic(KeyDescription::class) {
        subclass(KeyDescription.AesHmacSha2::class)
    }
    polymorphic(Passphrase::class) {
        subclass(Passphrase.PBKDF2::class)
    }
}
