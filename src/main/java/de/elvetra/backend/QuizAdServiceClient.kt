/*
 * Builds one Retrofit implementation of QuizAdServiceAPI per instance, on the given base URL and
 * OkHttp client. It reads and writes bodies with Jackson through the shared JsonHelper mapper and
 * adapts calls to RxJava 2, then forwards each call to that implementation. The search method
 * turns a term and paging values into a JOSearchQuery; the lookups pass their ids through
 * unchanged.
 */
package de.elvetra.backend

import de.elvetra.backend.dto.JobOfferSearchResponse
import de.elvetra.backend.dto.jobmarket.JOSearchQuery
import de.elvetra.domain.Company
import de.elvetra.domain.JobOffer
import de.elvetra.util.JsonHelper

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Client of the job market (job offers and the companies that post them).
 */
class QuizAdServiceClient(baseUrl: String, httpClient: OkHttpClient) {

    private val service: QuizAdServiceAPI = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create(JsonHelper.mapperInstance))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
            .create(QuizAdServiceAPI::class.java)

    fun findJobOfferSync(searchTerm: String, page: Int, pageSize: Int): Call<JobOfferSearchResponse> {
        // A blank term, such as "" or "  ", puts a null title into the filters, so the query
        // carries no title; page and pageSize go in exactly as given.
        return service.findJobOfferSync(
                JOSearchQuery(
                        filters = JOSearchQuery.Filters(title = if (searchTerm.isBlank()) null else searchTerm),
                        paging = JOSearchQuery.Paging(page, pageSize)
                )
        )
    }

    fun getCompany(companyId: Long): Observable<Company> = service.getCompany(companyId)

    fun getJobDetails(jobOfferId: Long): Observable<JobOffer> = service.getJobOffer(jobOfferId)
}
