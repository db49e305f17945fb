/*
 * The domain's view of the device position; DefaultLocationTracker answers it from the fused
 * location provider.
 */
package com.example.weather.domain.location

import android.location.Location

interface LocationTracker {
    /**
     * The device location, or null without location permission or without a fix.
     */
    suspend fun getCurrentLocation(): Location?
}
