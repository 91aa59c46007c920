package com.elvarix.mobileandroid.domain.common

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes business logic synchronously or asynchronously using Kotlin coroutines.
 */
abstract class CoroutineUseCase<in P, R>(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * This is field-injected, so subclass constructors need no extra parameter. It is read only
     * when execute throws.
     */
    @Inject
    lateinit var elvarixHandleException: ElvarixHandleException

    suspend operator fun invoke(parameters: P): UseCaseResult<R> {
        // Every Exception is caught, including the CancellationException raised when the caller is
        // cancelled, and it becomes Error.
        return try {
            // Moving all use case's executions to the injected dispatcher
            withContext(dispatcher) {
                execute(parameters).let {
                    UseCaseResult.Success(it)
                }
            }
        } catch (e: Exception) {
            // If an exception is thrown, return an [UseCaseResult.Error] instead.
            val elvarixException = elvarixHandleException.handleError(e)
            UseCaseResult.Error(elvarixException)
        }
    }

    /**
     * Override this to set the code to be executed.
     */
    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(parameters: P): R
}
