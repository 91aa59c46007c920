package com.elvarix.mobileandroid.fakes

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * A view model's main-thread work runs at once on the calling thread: Dispatchers.Main is an unconfined test
 * dispatcher (its delays wait on virtual time that no test advances) and LiveData takes every thread as the main one,
 * since results of use cases bound to Dispatchers.IO come back on an IO thread. Both are set once for the JVM (the
 * build forks one a test class) and never reset: a finished test's view model may still be answering on an IO thread,
 * and Main may not be swapped under it.
 */
class MainDispatcherRule : TestWatcher() {

    override fun starting(description: Description) = mainOnTheCallingThread

    private companion object {
        val mainOnTheCallingThread: Unit by lazy {
            Dispatchers.setMain(UnconfinedTestDispatcher())
            ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
                override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
                override fun postToMainThread(runnable: Runnable) = runnable.run()
                override fun isMainThread() = true
            })
        }
    }
}

/** Waits up to 5 s for a value matching [predicate] (a use case bound to Dispatchers.IO answers on its own thread). */
fun <T> StateFlow<T>.awaitValue(predicate: (T) -> Boolean): T =
    runBlocking { withTimeout(5_000) { first(predicate) } }

/** The app's handler maps outside failures to ElvarixException; the fakes throw ElvarixExceptions already. */
object PassThroughHandleException : ElvarixHandleException {
    override suspend fun handleError(throwable: Throwable): ElvarixException =
        throwable as? ElvarixException ?: ElvarixException(throwable = throwable)
}

/** Sets the field Hilt injects into every use case. */
fun <U : CoroutineUseCase<*, *>> U.handled(): U = apply { elvarixHandleException = PassThroughHandleException }

fun <U : FlowUseCase<*, *>> U.handled(): U = apply { elvarixHandleException = PassThroughHandleException }
