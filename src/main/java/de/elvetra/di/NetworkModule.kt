package de.elvetra.di

import de.elvetra.App
import de.elvetra.R
import de.elvetra.backend.QuizAdServiceClient
import de.elvetra.backend.QuizServiceClient

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module for the HTTP client and the clients of the quiz service and its job market.
 */
val networkModule = module {
    single {
        val userAgent = App.instance.userAgent
        OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()) }
            .build()
    }
    single { QuizServiceClient(androidContext().getString(R.string.quiz_service_url), get()) }
    single { QuizAdServiceClient(androidContext().getString(R.string.quiz_service_url), get()) }
}
