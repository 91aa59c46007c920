@file:JvmName("ChatEventKt")

package com.elvarix.mobileandroid.data.repository.egeroo.model

import java.util.Locale

/**
 * Lowercases with the default locale, so the result follows that locale's casing rules.
 */
fun ChatEvent.asString(): String = this.name.lowercase(Locale.getDefault())
