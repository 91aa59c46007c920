/*
 * Declares the Retrofit suspend endpoints for clinic lookups: a paged nearest-clinic search, the
 * details of one nearest clinic, and two clinic listings. Retrofit builds each request from the
 * annotations, resolving the relative paths against the base URL of the Retrofit instance that
 * creates this service. Each call suspends until the body is decoded into the declared response
 * type. The two listings take the same query set and differ only in path.
 */
package com.elvarix.mobileandroid.data.repository.clinic.remote

import com.elvarix.mobileandroid.data.repository.clinic.model.NearestClinicDetailsResponse
import com.elvarix.mobileandroid.data.repository.clinic.model.NearestClinicsResponse
import com.elvarix.mobileandroid.data.repository.clinic.model.PagedResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClinicService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so lon, lat, keyword and radius
     * are omitted at their defaults; page must be given and size falls back to 10.
     */
    @GET("patient/backend-api/patient/nearest-clinics")
    suspend fun getNearestClinics(
        @Query("lon") longitude: Double? = null,
        @Query("lat") latitude: Double? = null,
        @Query("page") page: Int,
        @Query("keyword") keyword: String? = null,
        @Query("radius") radius: Int? = null,
        @Query("size") size: Int = 10
    ): NearestClinicsResponse

    /**
     * The id fills the {id} path segment, and the coordinates are dropped from the URL when null.
     */
    @GET("patient/backend-api/patient/nearest-clinics/{id}")
    suspend fun getNearestClinicById(
        @Path("id") id: String,
        @Query("lon") longitude: Double? = null,
        @Query("lat") latitude: Double? = null,
    ): NearestClinicDetailsResponse


    /**
     * The id parameters are plain strings sent as given, and the nullable ones are omitted when
     * null; date and service-type are always sent.
     */
    @GET("patient/backend-api/patient/clinics")
    suspend fun getClinics(
        @Query("lon") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("test-ids") tesIdsCsv: String?,
        @Query("panel-ids") panelIdsCsv: String?,
        @Query("date") date: String,
        @Query("service-type") serviceType: String,
        @Query("clinic-ids") clinicId: String?,
        @Query("promo-code") promoCode: String?
    ): PagedResponse

    /**
     * Same parameters as getClinics but a different path, so a parameter change belongs in both.
     */
    @GET("patient/backend-api/patient/health-plan/clinics")
    suspend fun getClinicsHealthPlan(
        @Query("lon") longitude: Double,
        @Query("lat") latitude: Double,
        @Query("test-ids") tesIdsCsv: String?,
        @Query("panel-ids") panelIdsCsv: String?,
        @Query("date") date: String,
        @Query("service-type") serviceType: String,
        @Query("clinic-ids") clinicId: String?,
        @Query("promo-code") promoCode: String?
    ): PagedResponse


}
