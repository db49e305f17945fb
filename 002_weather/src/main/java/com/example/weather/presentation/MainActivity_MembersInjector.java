/*
 * Fills the store field of MainActivity. create wraps a provider, and injectMembers pulls one
 * StoreViewModel from that provider. It hands the view model to the static injectStore, which
 * assigns it to the field.
 */
package com.example.weather.presentation;

import com.example.weather.presentation.flowmvi.WeatherAction;
import com.example.weather.presentation.flowmvi.WeatherIntent;
import com.example.weather.presentation.flowmvi.WeatherState;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.respawn.flowmvi.android.StoreViewModel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<StoreViewModel<WeatherState, WeatherIntent, WeatherAction>> storeProvider;

  public MainActivity_MembersInjector(
      Provider<StoreViewModel<WeatherState, WeatherIntent, WeatherAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<StoreViewModel<WeatherState, WeatherIntent, WeatherAction>> storeProvider) {
    return new MainActivity_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every call, so whether activities share one store depends on
    // the provider's scope.
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(MainActivity instance,
      StoreViewModel<WeatherState, WeatherIntent, WeatherAction> store) {
    // Writes the field directly, so store must stay non-private and visible from this package; no
    // null check is made.
    instance.store = store;
  }
}
