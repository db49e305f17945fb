/*
 * Provides the app-wide bindings: a Retrofit WeatherApi with Gson conversion, the fused location
 * client, the action processor for WeatherViewModel, and the flow-based store view model. The
 * API's base URL comes from a system property read when the singleton is first built. It must
 * therefore be set before the API is first requested, and later changes are not seen by that
 * component.
 */
package com.example.weather.di

import android.app.Application
import com.example.weather.data.remote.WeatherApi
import com.example.weather.domain.location.LocationTracker
import com.example.weather.domain.repository.WeatherRepository
import com.example.weather.presentation.WeatherActionProcessor
import com.example.weather.presentation.flowmvi.WeatherAction
import com.example.weather.presentation.flowmvi.WeatherContainer
import com.example.weather.presentation.flowmvi.WeatherIntent
import com.example.weather.presentation.flowmvi.WeatherState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pro.respawn.flowmvi.android.StoreViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The system property weather.api.url may point the app at another server of the same API.
     */
    @Provides
    @Singleton
    fun providesWeatherApi(): WeatherApi = Retrofit.Builder()
        .baseUrl(System.getProperty("weather.api.url", WeatherApi.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeatherApi::class.java)

    /**
     * One client for the whole app, bound to the application context.
     */
    @Provides
    @Singleton
    fun providesFusedLocationProviderClient(app: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    /**
     * Unscoped: each injection, such as each new WeatherViewModel, gets its own processor over the
     * singleton repository and tracker.
     */
    @Provides
    fun providesActionProcessors(
        repository: WeatherRepository,
        locationTracker: LocationTracker,
    ): WeatherActionProcessor = WeatherActionProcessor(repository, locationTracker)

    /**
     * Also unscoped: each request wraps the store of a new WeatherContainer in a StoreViewModel.
     */
    @Provides
    fun providesStoreViewModel(
        weatherRepository: WeatherRepository,
        locationTracker: LocationTracker,
    ): StoreViewModel<WeatherState, WeatherIntent, WeatherAction> =
        StoreViewModel(WeatherContainer(weatherRepository, locationTracker).store)
}
