/*
 * Small Context and Configuration helpers for UI code: system service lookup, intent resolution,
 * finding the hosting activity and runtime permission checks.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.Locale

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Configuration.setCurrentLocale(locale: Locale) {
    setLocale(locale)
}

fun Context.isIntentAvailable(intent: Intent): Boolean {
    // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
    // an implicit startActivity can reach.
    val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return list.size > 0
}

fun Context.openPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    // startActivity throws ActivityNotFoundException if nothing handles the intent.
    startActivity(intent)
}

/**
 * Recursively unwraps ContextWrapper layers until an AppCompatActivity is found, and returns null
 * for any other context.
 */
fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * An empty array gives true, because all over no elements is true.
 */
fun Context.allPermissionGranted(permissions: Array<String>) = permissions.all {
    ContextCompat.checkSelfPermission(
        this, it
    ) == PackageManager.PERMISSION_GRANTED
}
