/*
 * The state and events of the map screen: the device position, the named places to show, and the
 * resume event the screen reports.
 */
package com.beltevex.maps.presentation.mvi

import com.google.android.gms.maps.model.LatLng

/**
 * [location] stays null until the device location is known.
 */
data class MapState(
    val location: LatLng? = null,
    val geoLocations: List<GeoLocation> = emptyList(),
)

data class GeoLocation(
    val name: String,
    val latitude: Double,
    val longitude: Double,
)

sealed interface MapEvent {
    data object Resume : MapEvent
}
