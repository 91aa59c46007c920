/*
 * Declares the Retrofit suspend calls used to delete an account: fetching deletion reasons,
 * fetching the latest terms, posting the delete request and checking an account by email. Each
 * call suspends until Retrofit has converted the response body into the stated response type, and
 * it throws if the request or the conversion fails.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.remote

import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountActionRequest
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountActionResponse
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountCheckResponse
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountReasonsResponse
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountTncResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeleteAccountService {

    @GET("patient/backend-api/patient/account/delete/reasons")
    suspend fun getDeleteAccountReasons(): DeleteAccountReasonsResponse

    @GET("patient/backend-api/patient/account/delete/latest-tnc")
    suspend fun getDeleteAccountTnc(): DeleteAccountTncResponse

    /**
     * The request object is serialized as the JSON body by Retrofit's converter.
     */
    @POST("patient/backend-api/patient/account/delete")
    suspend fun deleteAccount(
        @Body request: DeleteAccountActionRequest,
    ): DeleteAccountActionResponse

    /**
     * The email travels as the "emailAccount" query parameter even though this is a POST with no
     * body.
     */
    @POST("/backend-api/patient/account/delete/check-account")
    suspend fun checkAccountDeleted(
        @Query("emailAccount") email: String,
    ): DeleteAccountCheckResponse
}
