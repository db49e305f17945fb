/*
 * Builds DefaultLocationTracker objects from two providers, one for a FusedLocationProviderClient
 * and one for the Application. Each get() call asks both providers for a value, client first, and
 * passes them to newInstance, which calls the constructor directly. create() only wraps the
 * providers. Nothing is cached here, so whether callers share a tracker depends on how this
 * factory is wrapped.
 */
package com.example.weather.data.location;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLocationTracker_Factory implements Factory<DefaultLocationTracker> {
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<Application> applicationProvider;

  public DefaultLocationTracker_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    this.locationClientProvider = locationClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultLocationTracker get() {
    return newInstance(locationClientProvider.get(), applicationProvider.get());
  }

  public static DefaultLocationTracker_Factory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    return new DefaultLocationTracker_Factory(locationClientProvider, applicationProvider);
  }

  public static DefaultLocationTracker newInstance(FusedLocationProviderClient locationClient,
      Application application) {
    return new DefaultLocationTracker(locationClient, application);
  }
}
