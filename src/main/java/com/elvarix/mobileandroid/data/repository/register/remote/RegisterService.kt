/*
 * Declares suspending Retrofit POST calls that send a CID or an email check body to the patient
 * authenticate check-register paths and return the decoded response.
 */
package com.elvarix.mobileandroid.data.repository.register.remote

import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterCIDRequestBody
import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterCIDResponse
import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterEmailRequestBody
import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterEmailResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterService {

  /**
   * The call suspends until the reply arrives; a non-2xx reply is thrown as an HttpException, not
   * returned.
   */
  @POST("patient/backend-api/patient/authenticate/check-register-cid")
  suspend fun checkRegisterCID(@Body body: CheckRegisterCIDRequestBody): CheckRegisterCIDResponse

  @POST("patient/backend-api/patient/authenticate/check-register-email")
  suspend fun checkRegisterEmail(@Body body: CheckRegisterEmailRequestBody): CheckRegisterEmailResponse
}
