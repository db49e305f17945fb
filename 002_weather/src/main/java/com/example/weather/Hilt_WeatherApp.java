/*
 * Gives WeatherApp its singleton Dagger component. A component manager builds the component on the
 * first request and keeps it. onCreate injects the application's members before the platform's own
 * onCreate runs. The holder interface lets Hilt's entry points reach the component through
 * generatedComponent().
 */
package com.example.weather;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin would generate for WeatherApp; this Maven build has no
 * bytecode rewrite, so WeatherApp extends it in its source.
 */
public abstract class Hilt_WeatherApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier lazily. The supplier binds this application as the context
   * module's application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWeatherApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WeatherApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs first, so WeatherApp's injected fields are set before super.onCreate. An
   * override must call this method.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((WeatherApp_GeneratedInjector) generatedComponent()).injectWeatherApp(UnsafeCasts.<WeatherApp>unsafeCast(this));
    super.onCreate();
  }
}
