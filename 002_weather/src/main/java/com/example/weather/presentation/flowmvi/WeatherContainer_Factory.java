/*
 * Builds WeatherContainer objects for the flowmvi layer from the same two inputs that
 * WeatherActionProcessor takes. get resolves a WeatherRepository and a LocationTracker from the
 * stored providers and hands them to newInstance, which calls the constructor.
 */
package com.example.weather.presentation.flowmvi;

import com.example.weather.domain.location.LocationTracker;
import com.example.weather.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherContainer_Factory implements Factory<WeatherContainer> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public WeatherContainer_Factory(Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public WeatherContainer get() {
    // Both providers are resolved on every call, so each container receives whatever instances the
    // providers' scopes give out.
    return newInstance(repositoryProvider.get(), locationTrackerProvider.get());
  }

  public static WeatherContainer_Factory create(Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new WeatherContainer_Factory(repositoryProvider, locationTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static WeatherContainer newInstance(WeatherRepository repository,
      LocationTracker locationTracker) {
    return new WeatherContainer(repository, locationTracker);
  }
}
