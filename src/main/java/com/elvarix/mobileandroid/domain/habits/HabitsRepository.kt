/*
 * Declares the suspending source that supplies the full list of habit entities.
 */
package com.elvarix.mobileandroid.domain.habits

import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity

interface HabitsRepository {
    suspend fun getHabits(): List<HabitsEntity>
}
