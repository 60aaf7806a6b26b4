/*
 * Creates the main ApiService proxy from the container's Retrofit instance.
 */
package app.di

import app.ui.main.ApiService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val ApiServiceResolver:
    Definition<ApiService> =
    { get<Retrofit>().create(ApiService::class.java) }
