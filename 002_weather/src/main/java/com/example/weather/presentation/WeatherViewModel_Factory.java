/*
 * Builds WeatherViewModel objects. get resolves a WeatherActionProcessor from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.weather.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<WeatherActionProcessor> actionProcessorProvider;

  public WeatherViewModel_Factory(Provider<WeatherActionProcessor> actionProcessorProvider) {
    this.actionProcessorProvider = actionProcessorProvider;
  }

  @Override
  public WeatherViewModel get() {
    // The processor is resolved on each call, so every view model gets whatever the provider
    // yields at that moment.
    return newInstance(actionProcessorProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<WeatherActionProcessor> actionProcessorProvider) {
    return new WeatherViewModel_Factory(actionProcessorProvider);
  }

  public static WeatherViewModel newInstance(WeatherActionProcessor actionProcessor) {
    return new WeatherViewModel(actionProcessor);
  }
}
