/*
 * Builds throwaway guest credentials and recognises guest emails. An address joins the prefix, a
 * device identifier and a nanosecond timestamp at the fixed domain. The password wraps a
 * non-negative random long.
 */
package com.elvarix.mobileandroid.data.sources.auth.lib

import com.google.firebase.installations.FirebaseInstallations

import java.security.SecureRandom
import java.util.UUID

private const val GUEST_EMAIL_PREFIX = "android-"
const val GUEST_EMAIL_DOMAIN = "guest.mobile-app.example"

fun generateGuestEmailAddress(): String {
  return "$GUEST_EMAIL_PREFIX${genRandomPart()}@$GUEST_EMAIL_DOMAIN"
}

fun generateGuestPassword(): String {
  // Masking with Long.MAX_VALUE clears the sign bit, so -1 becomes 9223372036854775807 and no
  // minus sign appears.
  val randomness = (SecureRandom().nextLong() and Long.MAX_VALUE).toString()
  return "Pass${randomness}888"
}

fun generateGuestEmailWithPassword(): Pair<String, String> {
  return Pair(generateGuestEmailAddress(), generateGuestPassword())
}

// An empty email is treated as a guest account as well.
fun isGuestEmail(email: String): Boolean {
  return email.isEmpty() ||
      (email.startsWith(GUEST_EMAIL_PREFIX) && email.endsWith(GUEST_EMAIL_DOMAIN))
}

private fun genRandomPart(): String {
  return "${uniqueIdentifier()}-${genRandomness()}"
}

private fun genRandomness(): String {
  return System.nanoTime().toString()
}

// Uses the Firebase installation id, or a random UUID when it is not available.
private fun uniqueIdentifier(): String {
  return try {
    // id is a Task, and reading result before it completes throws; the catch then uses the UUID.
    FirebaseInstallations.getInstance().id.result ?: fallbackIdentifier()
  } catch (_: Throwable) {
    fallbackIdentifier()
  }
}

private fun fallbackIdentifier(): String = UUID.randomUUID().toString()
