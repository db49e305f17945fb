/*
 * Supplies the flowmvi StoreViewModel typed by WeatherState, WeatherIntent and WeatherAction. It
 * takes the same two inputs as the action-processor factory, a WeatherRepository and a
 * LocationTracker, each read from its provider on every get() call. Each call runs
 * AppModule.INSTANCE.providesStoreViewModel again. Whether callers share one store therefore
 * depends on that method and on any scoping wrapped around this factory.
 */
package com.example.weather.di;

import com.example.weather.domain.location.LocationTracker;
import com.example.weather.domain.repository.WeatherRepository;
import com.example.weather.presentation.flowmvi.WeatherAction;
import com.example.weather.presentation.flowmvi.WeatherIntent;
import com.example.weather.presentation.flowmvi.WeatherState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.respawn.flowmvi.android.StoreViewModel;

public final class AppModule_ProvidesStoreViewModelFactory implements Factory<StoreViewModel<WeatherState, WeatherIntent, WeatherAction>> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public AppModule_ProvidesStoreViewModelFactory(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public StoreViewModel<WeatherState, WeatherIntent, WeatherAction> get() {
    return providesStoreViewModel(weatherRepositoryProvider.get(), locationTrackerProvider.get());
  }

  public static AppModule_ProvidesStoreViewModelFactory create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new AppModule_ProvidesStoreViewModelFactory(weatherRepositoryProvider, locationTrackerProvider);
  }

  /**
   * The three type arguments must match what the module method returns. A null return fails in
   * checkNotNullFromProvides instead of reaching the caller.
   */
  public static StoreViewModel<WeatherState, WeatherIntent, WeatherAction> providesStoreViewModel(
      WeatherRepository weatherRepository, LocationTracker locationTracker) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesStoreViewModel(weatherRepository, locationTracker));
  }
}
