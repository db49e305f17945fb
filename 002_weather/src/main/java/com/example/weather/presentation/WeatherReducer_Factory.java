/*
 * Supplies new WeatherReducer objects through a factory that needs no dependencies.
 */
package com.example.weather.presentation;

import dagger.internal.Factory;

public final class WeatherReducer_Factory implements Factory<WeatherReducer> {
  @Override
  public WeatherReducer get() {
    return newInstance();
  }

  public static WeatherReducer_Factory create() {
    // Returns one shared factory, which the holder class creates on first use; each get still
    // makes a new reducer.
    return InstanceHolder.INSTANCE;
  }

  public static WeatherReducer newInstance() {
    return new WeatherReducer();
  }

  private static final class InstanceHolder {
    private static final WeatherReducer_Factory INSTANCE = new WeatherReducer_Factory();
  }
}
