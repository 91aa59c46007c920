package com.elvarix.mobileandroid.domain.common

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Runs a use case flow on the given dispatcher. Exceptions from the upstream flow are caught
 * and emitted as [UseCaseResult.Error], followed by [UseCaseResult.Complete].
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    @Inject
    lateinit var elvarixHandleException: ElvarixHandleException

    /**
     * execute runs immediately on the calling thread. Only collecting the returned flow moves to
     * the dispatcher.
     */
    operator fun invoke(parameters: P): Flow<UseCaseResult<R>> {
        return execute(parameters)
            .catch { e ->
                val elvarixException = elvarixHandleException.handleError(e)
                emit(UseCaseResult.Error(elvarixException))
                // Complete follows Error, so collectors get the same terminal marker on failure.
                emit(UseCaseResult.Complete)
            }
            .flowOn(dispatcher)
    }

    protected abstract fun execute(parameters: P): Flow<UseCaseResult<R>>
}
