/*
 * Registers WeatherViewModel with Hilt's view-model lookup. BindsModule puts the class into a map
 * of ViewModel bindings, and KeyModule adds the same class-name string to a key set.
 */
package com.example.weather.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules keep these holders from being
   * instantiated; only their annotations and static or abstract methods are used.
   */
  private WeatherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class name that KeyModule.provide returns, and the two strings must
     * stay equal when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.weather.presentation.WeatherViewModel")
    public abstract ViewModel binds(WeatherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.weather.presentation.WeatherViewModel";
    }
  }
}
