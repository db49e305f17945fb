/*
 * Supplies WeatherApi from AppModule.INSTANCE without any inputs. Because the factory holds no
 * state, create() always returns one shared instance.
 */
package com.example.weather.di;

import com.example.weather.data.remote.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWeatherApiFactory implements Factory<WeatherApi> {
  @Override
  public WeatherApi get() {
    return providesWeatherApi();
  }

  public static AppModule_ProvidesWeatherApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherApi providesWeatherApi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesWeatherApi());
  }

  /**
   * Holder idiom: INSTANCE is built on first access, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesWeatherApiFactory INSTANCE = new AppModule_ProvidesWeatherApiFactory();
  }
}
