/*
 * Binds WeatherRepository to WeatherRepositoryIml as an application-wide singleton, so every
 * injection shares the repository and its API.
 */
package com.example.weather.di

import com.example.weather.data.repository.WeatherRepositoryIml
import com.example.weather.domain.repository.WeatherRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindWeatherRepository(weatherRepositoryIml: WeatherRepositoryIml): WeatherRepository
}
