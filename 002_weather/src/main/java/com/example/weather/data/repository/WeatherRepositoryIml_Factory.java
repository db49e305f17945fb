/*
 * Factory for WeatherRepositoryIml. Each get() call asks apiProvider for a WeatherApi and hands it
 * to newInstance, which runs the constructor directly. Nothing is cached in this class.
 */
package com.example.weather.data.repository;

import com.example.weather.data.remote.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryIml_Factory implements Factory<WeatherRepositoryIml> {
  private final Provider<WeatherApi> apiProvider;

  public WeatherRepositoryIml_Factory(Provider<WeatherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WeatherRepositoryIml get() {
    return newInstance(apiProvider.get());
  }

  public static WeatherRepositoryIml_Factory create(Provider<WeatherApi> apiProvider) {
    return new WeatherRepositoryIml_Factory(apiProvider);
  }

  public static WeatherRepositoryIml newInstance(WeatherApi api) {
    return new WeatherRepositoryIml(api);
  }
}
