/*
 * Answers the location tracker with the fused provider's last known location, once it has checked
 * that the app holds fine or coarse location permission. The provider's callback result is bridged
 * into a suspend call.
 */
package com.example.weather.data.location

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.example.weather.domain.location.LocationTracker
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultLocationTracker @Inject constructor(
    private val locationClient: FusedLocationProviderClient,
    private val application: Application,
) : LocationTracker {

    override suspend fun getCurrentLocation(): Location? {
        // Either permission is enough. any() stops at the first one granted, so coarse permission
        // alone still reads a location.
        val hasPermission = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any {
            ContextCompat.checkSelfPermission(application, it) == PackageManager.PERMISSION_GRANTED
        }
        // Without permission the provider is never asked, and the caller gets null, as with no
        // fix. A failed lookup also resumes with null rather than throwing, so callers handle a
        // single null case.
        if (!hasPermission) return null

        // The last known location is null when the device has no fix.
        return suspendCancellableCoroutine { continuation ->
            locationClient.lastLocation
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }
}
