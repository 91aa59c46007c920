/*
 * Retrofit GET of a relative patient habits path, resolved against the client's base URL.
 */
package com.elvarix.mobileandroid.data.repository.habits.remote

import com.elvarix.mobileandroid.data.repository.habits.model.HabitsResponse
import retrofit2.http.GET

interface HabitsService {
    @GET("patient/backend-api/patient/habits")
    suspend fun getHabits(): List<HabitsResponse>
}
