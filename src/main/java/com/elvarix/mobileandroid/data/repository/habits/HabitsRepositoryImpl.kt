/*
 * Implements the domain habits repository by fetching habit responses from the injected service
 * and copying id, name, image and sequence into domain entities, keeping the list order.
 */
package com.elvarix.mobileandroid.data.repository.habits

import com.elvarix.mobileandroid.data.repository.habits.remote.HabitsService
import com.elvarix.mobileandroid.domain.habits.HabitsRepository
import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity
import javax.inject.Inject

class HabitsRepositoryImpl @Inject constructor(
    private val habitsService: HabitsService,
) : HabitsRepository {

    /**
     * Nothing is caught here, so a failed service call reaches the caller as an exception.
     */
    override suspend fun getHabits(): List<HabitsEntity> =
        habitsService
            .getHabits()
            .map {
                HabitsEntity(
                    id = it.id,
                    name = it.name,
                    image = it.image,
                    sequence = it.sequence
                )
            }
}
