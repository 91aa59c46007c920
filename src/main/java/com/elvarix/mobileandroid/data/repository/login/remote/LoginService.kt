/*
 * Declares the Retrofit endpoints for patient check-in, check-out and email login validation. Each
 * is a suspend POST whose request object becomes the JSON body. Check-in and check-out return
 * nothing, so only a thrown exception reports failure.
 */
package com.elvarix.mobileandroid.data.repository.login.remote

import com.elvarix.mobileandroid.data.repository.login.model.CheckEmailLoginRequest
import com.elvarix.mobileandroid.data.repository.login.model.CheckEmailLoginResponse
import com.elvarix.mobileandroid.data.repository.login.model.CheckInRequestDto
import com.elvarix.mobileandroid.data.repository.login.model.CheckOutRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @POST("patient/backend-api/patient/customerauth/checkin")
    suspend fun checkIn(
        @Body body: CheckInRequestDto
    )

    @POST("patient/backend-api/patient/customerauth/checkout")
    suspend fun checkOut(
        @Body body: CheckOutRequestDto
    )

    /**
     * Unlike the two calls above, this one parses the reply into CheckEmailLoginResponse.
     */
    @POST("patient/backend-api/patient/authenticate/validate-login")
    suspend fun checkEmailLogin(
        @Body body : CheckEmailLoginRequest
    ): CheckEmailLoginResponse

}
