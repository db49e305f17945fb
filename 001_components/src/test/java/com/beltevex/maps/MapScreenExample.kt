/*
 * Drives the map screen by hand with one fixed state. The state already holds a location, so the
 * screen shows its map and the Add button, and both clicks land. Each event and route the screen
 * hands back goes only to standard output, and nothing is asserted.
 */
package com.beltevex.maps

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beltevex.feature.common.R
import com.beltevex.maps.presentation.components.MapScreen
import com.beltevex.maps.presentation.mvi.GeoLocation
import com.beltevex.maps.presentation.mvi.MapState
import com.google.android.gms.maps.model.LatLng
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The example from README.md: hosts MapScreen under Robolectric, prints what it sends, and clicks
 * Add and Back. Run with: mvn test -Dtest=MapScreenExample
 */
@RunWith(AndroidJUnit4::class)
class MapScreenExample {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        // A non-null location is needed here, because without one the screen shows only a spinner
        // and the Add button does not exist.
        val state = MapState(
            location = LatLng(52.52, 13.41),
            geoLocations = listOf(GeoLocation("Museum Island", 52.517, 13.402), GeoLocation("Tempelhof", 52.473, 13.402)),
        )
        // setup() takes the activity through create, start and resume, so the content set next is
        // composed under a resumed lifecycle.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MapScreen(state, handleEvent = { println("event: $it") }, navRoute = { println("route: $it") })
        }
        // Add prints a weather route built from the map's camera target, and Back prints the plain
        // weather route.
        compose.onNodeWithContentDescription(activity.getString(R.string.add)).performClick()
        compose.onNodeWithContentDescription(activity.getString(R.string.back)).performClick()
    }
}
