/*
 * Binds LocationTracker to DefaultLocationTracker as one instance for each application component,
 * so every consumer shares the same tracker.
 */
package com.example.weather.di

import com.example.weather.data.location.DefaultLocationTracker
import com.example.weather.domain.location.LocationTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocationModule {

    @Binds
    @Singleton
    abstract fun bindLocationTracker(defaultLocationTracker: DefaultLocationTracker): LocationTracker
}
