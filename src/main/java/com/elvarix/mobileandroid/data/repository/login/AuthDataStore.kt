/*
 * Declares the suspending check-in and check-out operations, each taking its own request DTO and
 * returning nothing.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.elvarix.mobileandroid.data.repository.login.model.CheckInRequestDto
import com.elvarix.mobileandroid.data.repository.login.model.CheckOutRequestDto

interface AuthDataStore {
    suspend fun checkIn(param : CheckInRequestDto)
    suspend fun checkOut(param : CheckOutRequestDto)
}
