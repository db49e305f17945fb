/*
 * Declares the single entry point that injects a WeatherApp instance.
 */
package com.example.weather;

public interface WeatherApp_GeneratedInjector {
  void injectWeatherApp(WeatherApp weatherApp);
}
