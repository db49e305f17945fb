// Stand-in for the Google Play services app, which a Robolectric device lacks: a Robolectric shadow
// of LocationServices whose FusedLocationProviderClient answers with the last location that
// Android's LocationManager knows (null without a fix). See README.md.
package com.example.weather.stubs;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {
  @Implementation
  protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return (FusedLocationProviderClient) Proxy.newProxyInstance(
        FusedLocationProviderClient.class.getClassLoader(),
        new Class<?>[] {FusedLocationProviderClient.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "getLastLocation":
            // getCurrentLocation ignores its arguments and returns a stored fix at once, where
            // Play services would request a fresh one.
            case "getCurrentLocation":
              return Tasks.forResult(lastKnownLocation(manager));
            // Any other call, even toString, throws here.
            default:
              throw new UnsupportedOperationException(method.getName());
          }
        });
  }

  private static Location lastKnownLocation(LocationManager manager) {
    for (String provider : manager.getAllProviders()) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null) {
        return location;
      }
    }
    return null;
  }
}
