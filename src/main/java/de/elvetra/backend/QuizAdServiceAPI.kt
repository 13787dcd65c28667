/*
 * Declares the Retrofit endpoints of the job market backend. A POST search for job offers returns
 * a Retrofit Call that the caller executes itself. GET lookups of one job offer or one company by
 * id return RxJava Observables.
 */
package de.elvetra.backend

import de.elvetra.backend.dto.JobOfferSearchResponse
import de.elvetra.backend.dto.jobmarket.JOSearchQuery
import de.elvetra.domain.Company
import de.elvetra.domain.JobOffer

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuizAdServiceAPI {

    @POST("jobmarket/job-offers/search")
    fun findJobOfferSync(@Body query: JOSearchQuery): Call<JobOfferSearchResponse>

    @GET("jobmarket/job-offers/{id}")
    fun getJobOffer(@Path("id") jobOfferId: Long): Observable<JobOffer>

    @GET("jobmarket/companies/{id}")
    fun getCompany(@Path("id") companyId: Long): Observable<Company>
}
