/*
 * Supplies the WeatherViewModel key string by delegating to KeyModule.provide. It is reached
 * through one shared factory instance that the holder class creates on first use.
 */
package com.example.weather.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(WeatherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
