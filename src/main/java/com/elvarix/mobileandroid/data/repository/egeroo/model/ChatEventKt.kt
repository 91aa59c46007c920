@file:JvmName("ChatEventKt")

package com.elvarix.mobileandroid.data.repository.egeroo.model

import java.util.Locale

/**
 * Lowercases with the root locale, so the result does not depend on the device locale.
 */
fun ChatEvent.asString(): String = this.name.lowercase(Locale.ROOT)
