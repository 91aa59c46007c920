/*
 * Wraps the habit repository in a flow that emits Loading first, then Success carrying every habit
 * ordered by sequence.
 */
package com.elvarix.mobileandroid.domain.habits.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.habits.HabitsRepository
import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetHabitsUseCase @Inject constructor(
    private val habitsRepository: HabitsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<HabitsEntity>>(dispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<HabitsEntity>>> = flow {
        // Loading is emitted before the suspending repository call, so collectors see it while the
        // fetch runs.
        emit(UseCaseResult.Loading)
        // sortedBy puts null sequences before all numbers and keeps equal keys in repository
        // order, so sequences 2, null, 1 come out as null, 1, 2.
        val response = habitsRepository.getHabits().sortedBy { it.sequence }
        emit(UseCaseResult.Success(response))
    }
}
