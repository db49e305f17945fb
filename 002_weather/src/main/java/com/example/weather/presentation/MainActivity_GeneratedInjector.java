/*
 * Declares one contract: supply the dependencies of a given MainActivity instance.
 */
package com.example.weather.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
