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
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/*
 * What the rule tests share: the main dispatcher the view models run on, the error handler Hilt injects
 * into every use case, and (in the files beside) the fakes of the repositories more than one of them hands to the
 * app's use cases. A fake answers what its tests' paths ask; any other call throws (inside a use case that becomes
 * the use case's error, which the test then meets as a wrong result).
 */

/** A call no test's path makes. */
fun unused(): Nothing = throw UnsupportedOperationException("not on this test's path")

/**
 * A view model's main-thread work runs at once on the calling thread: Dispatchers.Main is an unconfined test
 * dispatcher and LiveData takes every thread as the main one, since results of use cases bound to Dispatchers.IO come
 * back on an IO thread. Both are set once for the JVM (the build forks one a test class) and never reset: a finished
 * test's view model may still be answering on an IO thread, and Main may not be swapped under it. Delays wait on the
 * dispatcher's virtual time, which only settleUntil advances.
 */
class MainDispatcherRule : TestWatcher() {
    /** Dispatchers.Main, the same for every test of the JVM; a use case may be given it in place of Dispatchers.IO. */
    val dispatcher: TestDispatcher get() = main

    override fun starting(description: Description) = mainOnTheCallingThread

    /** Runs what is due on Main, virtual time included, until [done] holds (the use cases' IO threads answer meanwhile). */
    fun settleUntil(what: String = "the awaited state", done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            dispatcher.scheduler.advanceUntilIdle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "$what did not come within 5 s" }
            Thread.sleep(5)
        }
    }

    /** Settles until what is shown equals what is expected, then asserts it (so a miss names what was shown instead). */
    fun <T> assertSettlesTo(expected: T, shown: () -> T) {
        runCatching { settleUntil { shown() == expected } }
        assertEquals(expected, shown())
    }

    private companion object {
        val main = UnconfinedTestDispatcher()
        val mainOnTheCallingThread: Unit by lazy {
            Dispatchers.setMain(main)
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

/**
 * Stands for the app's ElvarixHandleExceptionImpl: a failure that is neither a network, an HTTP nor a sign-in one is
 * wrapped as that handler's last branch wraps it (its description is the cause's message). An ElvarixException a fake
 * throws stands for what the handler makes of an HTTP or sign-in failure and comes through as it is; with
 * [wrapsElvarixExceptions] it stands for one a data source raises itself, which the handler wraps as well.
 */
class FakeHandleException(private val wrapsElvarixExceptions: Boolean) : ElvarixHandleException {
    override suspend fun handleError(throwable: Throwable): ElvarixException =
        throwable.takeUnless { wrapsElvarixExceptions } as? ElvarixException ?: ElvarixException(throwable = throwable)
}

/** The use case as Hilt hands it over: with its error handler injected. */
fun <U : CoroutineUseCase<*, *>> U.withErrorHandler(wrapsElvarixExceptions: Boolean = false): U =
    apply { elvarixHandleException = FakeHandleException(wrapsElvarixExceptions) }

fun <U : FlowUseCase<*, *>> U.withErrorHandler(wrapsElvarixExceptions: Boolean = false): U =
    apply { elvarixHandleException = FakeHandleException(wrapsElvarixExceptions) }
