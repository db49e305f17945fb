/*
 * Builds WeatherActionProcessor objects from two providers. create and the constructor only store
 * the providers, so nothing is resolved before get runs. get resolves a WeatherRepository and a
 * LocationTracker and passes both to newInstance, which calls the constructor.
 */
package com.example.weather.presentation;

import com.example.weather.domain.location.LocationTracker;
import com.example.weather.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherActionProcessor_Factory implements Factory<WeatherActionProcessor> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public WeatherActionProcessor_Factory(Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public WeatherActionProcessor get() {
    // Each call resolves both providers again, repository first and tracker second, and returns a
    // new processor.
    return newInstance(repositoryProvider.get(), locationTrackerProvider.get());
  }

  public static WeatherActionProcessor_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new WeatherActionProcessor_Factory(repositoryProvider, locationTrackerProvider);
  }

  /**
   * Static path for building a processor from dependencies the caller has already resolved,
   * without going through the providers.
   */
  public static WeatherActionProcessor newInstance(WeatherRepository repository,
      LocationTracker locationTracker) {
    return new WeatherActionProcessor(repository, locationTracker);
  }
}
