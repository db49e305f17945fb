/*
 * Supplies a WeatherActionProcessor by calling AppModule.INSTANCE.providesActionProcessors with a
 * WeatherRepository and a LocationTracker taken from providers. get() resolves both providers on
 * each call, repository before tracker. The static method can also be used without a factory
 * instance.
 */
package com.example.weather.di;

import com.example.weather.domain.location.LocationTracker;
import com.example.weather.domain.repository.WeatherRepository;
import com.example.weather.presentation.WeatherActionProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesActionProcessorsFactory implements Factory<WeatherActionProcessor> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public AppModule_ProvidesActionProcessorsFactory(Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public WeatherActionProcessor get() {
    return providesActionProcessors(repositoryProvider.get(), locationTrackerProvider.get());
  }

  public static AppModule_ProvidesActionProcessorsFactory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new AppModule_ProvidesActionProcessorsFactory(repositoryProvider, locationTrackerProvider);
  }

  public static WeatherActionProcessor providesActionProcessors(WeatherRepository repository,
      LocationTracker locationTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesActionProcessors(repository, locationTracker));
  }
}
