/*
 * Declares the Retrofit interface for a patient's saved addresses and the cart's home-service
 * address. Each suspend method makes one HTTP call. The four calls on the patient addresses path
 * (list, add, update, remove) each return a list of CustomerAddress. The cart call posts to a
 * separate path and returns its own response type.
 */
package com.elvarix.mobileandroid.data.repository.customers.remote

import com.elvarix.mobileandroid.data.repository.customers.model.CustomerAddress
import com.elvarix.mobileandroid.data.repository.customers.model.NewCustomerAddress
import com.elvarix.mobileandroid.data.repository.customers.model.PatientAddHomeServiceAddressRequestBody
import com.elvarix.mobileandroid.data.repository.customers.model.SetHomeServiceAddressResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomerAddressService {

    @GET("patient/backend-api/patient/addresses")
    suspend fun getCustomerAddresses(): List<CustomerAddress>

    @POST("patient/backend-api/patient/addresses")
    suspend fun addCustomerAddress(@Body newCustomerAddress: NewCustomerAddress): List<CustomerAddress>

    /**
     * Posts to the cart's addresses path, not the saved-address path, and returns a
     * SetHomeServiceAddressResponse rather than a list.
     */
    @POST("patient/backend-api/patient/cart/addresses")
    suspend fun setAddresses(
        @Body patientAddHomeServiceAddressRequestBody: PatientAddHomeServiceAddressRequestBody
    ): SetHomeServiceAddressResponse

    /**
     * Retrofit puts addressId into the {addressId} path segment, URL-encoded, and sends
     * newCustomerAddress as the body.
     */
    @PUT("patient/backend-api/patient/addresses/{addressId}")
    suspend fun updateCustomerAddress(
        @Path("addressId") addressId: String,
        @Body newCustomerAddress: NewCustomerAddress
    ): List<CustomerAddress>

    @DELETE("patient/backend-api/patient/addresses/{addressId}")
    suspend fun removeCustomerAddress(
        @Path("addressId") addressId: String
    ): List<CustomerAddress>
}
