package com.elvarix.mobileandroid.utils

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects the flow only while the composition's lifecycle is at least STARTED, so a screen in the
 * background stops collecting.
 */
@Composable
fun <T> Flow<T>.collectAsStateLifecycleAware(
    initial: T,
    context: CoroutineContext = EmptyCoroutineContext
): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleAwareFlow = remember(this, lifecycleOwner) {
        flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    return lifecycleAwareFlow.collectAsState(initial = initial, context = context)
}

/** A StateFlow starts from its current value. */
@Composable
fun <T> StateFlow<T>.collectAsStateLifecycleAware(
    context: CoroutineContext = EmptyCoroutineContext
): State<T> = collectAsStateLifecycleAware(value, context)

@JvmName("collectStateFlowAsStateLifecycleAware")
@Composable
fun <T> collectAsStateLifecycleAware(
    flow: StateFlow<T>,
    context: CoroutineContext = EmptyCoroutineContext
): State<T> = flow.collectAsStateLifecycleAware(context)

/** Runs block each time the fragment's view reaches STARTED, cancelling it when the view stops. */
fun Fragment.lifeCycleAwareLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

/** Runs block each time the activity reaches STARTED, cancelling it when it stops. */
fun ComponentActivity.lifeCycleAwareLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

/** Keeps upstream flows alive for 5 s after the last UI subscriber leaves (configuration changes). */
val whileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5_000)

@JvmName("whileUiSubscribedStarted")
fun getWhileUiSubscribed(): SharingStarted = whileUiSubscribed
