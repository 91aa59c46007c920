/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, taking both key and IV
 * from SHA-256 hex digests. The encrypt path hashes the private key and the timestamp,
 * Base64-encodes the ciphertext and appends the 16-character IV text. The decrypt path splits
 * those 16 characters back off, rebuilds the same key and reverses the encoding. Both sides must
 * use the same private key and the same flag or codec pair.
 */
package com.elvarix.mobileandroid.utils

import at.favre.lib.bytes.Bytes
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtil {

    const val ENCRYPTION_METHOD = "AES/CBC/PKCS5Padding"
    const val userMetaDataSecretKey = "YOUR_USER_METADATA_SECRET_KEY"

    /**
     * Returns the 32-byte digest of the UTF-8 key as 64 hex characters, so any substring of it is
     * plain ASCII.
     */
    private fun hashKey(key: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(key.toByteArray())
        return Bytes.wrap(hash)
            .encodeHex()
    }

    // flag 8 selects URL-safe Base64, any other value the standard alphabet
    fun encryptAesWithHashedKey(
        message: String,
        timeMillis: Long,
        privateKey: String,
        flag: Int = 8,
        encoder: (ByteArray, Int) -> String = this::base64Encode
    ): String {
        // The first 16 hex characters become 16 UTF-8 bytes, which gives an AES-128 key.
        val key: SecretKey = SecretKeySpec(
            hashKey(privateKey).substring(0, 16).toByteArray(Charsets.UTF_8),
            "AES"
        )
        // The same timeMillis always yields the same IV, because the IV is the first 16 hex
        // characters of that timestamp's digest.
        val ivString = hashKey(timeMillis.toString()).substring(0, 16)
        val iv = IvParameterSpec(ivString.toByteArray(Charsets.UTF_8))
        val cipher: Cipher = Cipher.getInstance(ENCRYPTION_METHOD)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        val encryptedDataBase64: String = encoder(cipher.doFinal(message.toByteArray()), flag)
        // The IV text travels with the ciphertext so decryption can recover it without the
        // timestamp.
        return encryptedDataBase64 + ivString
    }

    fun decryptAesWithHashedKey(
        encryptedString: String,
        privateKey: String,
        flag: Int = 8,
        decoder: (String, Int) -> ByteArray = this::base64Decode
    ): String {
        try {
            // Input shorter than 16 characters throws here and ends in the empty-string fallback.
            val ivString: String =
                encryptedString.substring(encryptedString.length - 16, encryptedString.length)
            val encryptedData = encryptedString.substring(0, encryptedString.length - 16)
            val key: SecretKey = SecretKeySpec(
                hashKey(privateKey).substring(0, 16).toByteArray(Charsets.UTF_8),
                "AES"
            )
            val iv = IvParameterSpec(ivString.toByteArray(Charsets.UTF_8))
            val cipher: Cipher = Cipher.getInstance(ENCRYPTION_METHOD)
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            return cipher.doFinal(decoder(encryptedData, flag)).decodeToString()
        } catch (ex: Exception) {
            // Any failure returns "" (wrong key, bad padding, invalid Base64 or short input), so
            // callers cannot tell it from an encrypted empty message.
            return String()
        }
    }

    /**
     * Both encoders emit padded output.
     */
    private fun base64Encode(source: ByteArray, flag: Int): String {
        return if (flag == 8) {
            Base64.getUrlEncoder().encodeToString(source)
        } else {
            Base64.getEncoder().encodeToString(source)
        }
    }

    private fun base64Decode(source: String, flag: Int): ByteArray {
        return if (flag == 8) {
            Base64.getUrlDecoder().decode(source)
        } else {
            Base64.getDecoder().decode(source)
        }
    }
}
