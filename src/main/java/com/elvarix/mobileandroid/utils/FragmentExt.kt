package com.elvarix.mobileandroid.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
fun Context.getActivity(): AppCompatActivity? = findActivity()

/** Hands a value back to the previous back-stack entry under key. */
fun <T> NavController.setResult(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * The value a later screen handed back to this one under key (defaultValue until one arrives).
 * observerCallback runs once the flow is taken, before the caller reads it.
 */
fun <T> Fragment.getResultStateFlow(
    key: String,
    defaultValue: T,
    observerCallback: () -> Unit
): StateFlow<T>? {
    val resultStateFlow = findNavController().currentBackStackEntry?.savedStateHandle
        ?.getStateFlow(key, defaultValue)
    observerCallback()
    return resultStateFlow
}

@JvmName("getResultStateFlowOf")
fun <T> getResultStateFlow(
    fragment: Fragment,
    key: String,
    defaultValue: T,
    observerCallback: () -> Unit
): StateFlow<T>? = fragment.getResultStateFlow(key, defaultValue, observerCallback)

fun Fragment.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

fun Fragment.navigateTo(@IdRes resId: Int, bundle: Bundle? = null) {
    findNavController().navigate(resId, bundle)
}

fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

/** Opens the lab-test cart. */
fun NavController.navigateToCart() {
    navigate(R.id.addToCartFragment)
}

/** Shows newFragment in place of the current one in the container fragment. */
fun Fragment.replaceFragment(
    newFragment: Fragment,
    fragmentManager: FragmentManager = parentFragmentManager,
) {
    fragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, newFragment)
        .commit()
}

/** Same, for callers that name the child fragment manager. */
fun Fragment.replaceFragment(
    newFragment: Fragment,
    childFragmentManager: FragmentManager,
    @IdRes containerId: Int = R.id.fragmentContainer,
) {
    childFragmentManager.beginTransaction()
        .replace(containerId, newFragment)
        .commit()
}

/** Puts newFragment on top of the current one in the container; back returns to it. */
fun Fragment.addFragment(
    newFragment: Fragment,
    fragmentManager: FragmentManager = parentFragmentManager,
) {
    fragmentManager.beginTransaction()
        .add(R.id.fragmentContainer, newFragment)
        .addToBackStack(newFragment::class.java.name)
        .commit()
}

/** Opens the system share sheet for url. */
fun shareUrlOthers(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, url)
    }
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Calls destinationFunction at most once per intervalMs, with the latest value passed in that
 * window.
 */
fun <T> throttleLatest(
    intervalMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T? = null
    return { param: T ->
        latestParam = param
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                @Suppress("UNCHECKED_CAST")
                destinationFunction(latestParam as T)
            }
        }
    }
}

fun createNotificationChannel(channel: NotificationChannel, context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }
}

/** Shows notification under id; nothing is shown while notifications are not allowed. */
@SuppressLint("MissingPermission")
fun postNotification(notification: Notification, context: Context, id: Int) {
    val manager = NotificationManagerCompat.from(context)
    if (manager.areNotificationsEnabled()) {
        manager.notify(id, notification)
    }
}
