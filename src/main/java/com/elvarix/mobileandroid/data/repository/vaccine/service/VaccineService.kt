/*
 * Declares the Retrofit endpoints for the vaccine flow: categories, vaccine listing and detail,
 * clinic time-slot search, and the order calls that create, set, reschedule, read and list vaccine
 * orders. Retrofit generates the implementation at runtime. Each suspend method returns the
 * Gson-decoded body and throws instead of returning when the call fails. The three calls that take
 * an order-id path value update or read an existing order.
 */
package com.elvarix.mobileandroid.data.repository.vaccine.service

import com.elvarix.mobileandroid.data.repository.vaccine.model.AppointmentRequest
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineCategoryResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineClinicsResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineDetailResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineListingResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineOrderListingResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineOrderRequest
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineOrderResponse
import com.elvarix.mobileandroid.data.repository.vaccine.model.VaccineRescheduleRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VaccineService {
    @GET("patient/backend-api/patient/vaccines/categories")
    suspend fun getVaccineCategories(): List<VaccineCategoryResponse>

    /**
     * The argument named businessId is sent as the categories query parameter.
     */
    @GET("patient/backend-api/patient/vaccines")
    suspend fun getVaccineListing(@Query("categories") businessId: String): List<VaccineListingResponse>

    @GET("patient/backend-api/patient/vaccines/{vaccine-id}")
    suspend fun getVaccineDetails(@Path("vaccine-id") vaccineId: String): VaccineDetailResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null vaccineId or clinicIds
     * drops that filter. The clinicIds argument goes out as the order-id parameter, and the date
     * string is passed through unformatted.
     */
    @GET("patient/backend-api/patient/vaccines/clinic-timeslots")
    suspend fun getVaccineClinics(
        @Query("lon") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("date") date: String,
        @Query("vaccine-id") vaccineId: String?,
        @Query("order-id") clinicIds: String?
    ) : VaccineClinicsResponse

    /**
     * Despite the get prefix, this is a POST that submits a new order and returns the resulting
     * order.
     */
    @POST("patient/backend-api/patient/order/vaccines")
    suspend fun getVaccineOrder(@Body body: VaccineOrderRequest): VaccineOrderResponse

    /**
     * A PUT on an existing order, with the appointment details in the body.
     */
    @PUT("patient/backend-api/patient/order/vaccines/{order-id}")
    suspend fun setVaccineAppointment(
        @Path("order-id") orderId: String,
        @Body appointmentRequest: AppointmentRequest
    ) : VaccineOrderResponse

    /**
     * Rescheduling is a POST to a sub-path of the order rather than a PUT to the order itself.
     */
    @POST("patient/backend-api/patient/order/vaccines/{order-id}/reschedule")
    suspend fun rescheduleVaccineAppointment(
        @Path("order-id") orderId: String,
        @Body rescheduleRequest: VaccineRescheduleRequest
    ) : VaccineOrderResponse

    @GET("patient/backend-api/patient/order/vaccines/{order-id}")
    suspend fun getVaccinationOrderDetail(@Path("order-id") orderId: String) : VaccineOrderResponse

    /**
     * With the default null age, the age parameter is left out of the request entirely.
     */
    @GET("patient/backend-api/patient/order/vaccines")
    suspend fun getVaccineOrderListing(@Query("age") age: String? = null) : List<VaccineOrderListingResponse>
}
