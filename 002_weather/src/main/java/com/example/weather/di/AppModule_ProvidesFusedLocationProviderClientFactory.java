/*
 * Supplies a FusedLocationProviderClient built from the Application by
 * AppModule.INSTANCE.providesFusedLocationProviderClient. Each get() fetches the Application again
 * and calls the module method. A null result is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.example.weather.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> appProvider;

  public AppModule_ProvidesFusedLocationProviderClientFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(appProvider.get());
  }

  public static AppModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Application> appProvider) {
    return new AppModule_ProvidesFusedLocationProviderClientFactory(appProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFusedLocationProviderClient(app));
  }
}
