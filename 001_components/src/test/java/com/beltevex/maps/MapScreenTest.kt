/*
 * Checks the map screen inside a Robolectric activity. The screen starts from an empty state, and
 * a located state is then swapped in through a Compose state holder so the screen recomposes.
 * Every event and route the screen reports is recorded in plain lists. The order of the steps
 * matters, because each assertion on routes or events reads what the lists have gathered so far.
 * findMapView walks the view tree to reach the embedded map view for the pin measurement.
 */
package com.beltevex.maps

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beltevex.feature.common.R
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.maps.presentation.components.MapScreen
import com.beltevex.maps.presentation.mvi.GeoLocation
import com.beltevex.maps.presentation.mvi.MapEvent
import com.beltevex.maps.presentation.mvi.MapState
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class MapScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun waitsForALocationThenAddsTheCameraTargetAndNavigatesBack() {
        val events = mutableListOf<MapEvent>()
        val routes = mutableListOf<String>()
        // Held in mutableStateOf, so assigning a new value later recomposes the screen inside
        // setContent.
        val state = mutableStateOf(MapState())
        // The controller is kept so the test can pause and resume the activity at the end; setup()
        // leaves it resumed.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // events::add and routes::add record every callback in the order it arrives.
        activity.setContent { MapScreen(state.value, events::add, routes::add) }
        val mapLocation = activity.getString(R.string.map_location)

        // With no location yet, only the indeterminate progress indicator shows, and neither the
        // Add button nor the pin may exist.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        compose.onNodeWithContentDescription(activity.getString(R.string.add)).assertDoesNotExist()
        compose.onNodeWithContentDescription(mapLocation).assertDoesNotExist()

        // Home at 52.5, 13.4 is a named place. The device location 52.52, 13.41 is what Add later
        // sends as the camera target.
        state.value = MapState(LatLng(52.52, 13.41), listOf(GeoLocation("Home", 52.5, 13.4)))
        // The pin stands over the map's centre, which is the camera target that Add sends.
        val pin = compose.onNodeWithContentDescription(mapLocation).fetchSemanticsNode().boundsInWindow
        val map = activity.window.decorView.findMapView()!!
        // getLocationInWindow writes x and y into the array, so index 1 is the map's top edge in
        // window pixels.
        val mapTop = IntArray(2).also(map::getLocationInWindow)[1]
        // The pin's centre must lie within one pixel of the map's vertical midpoint.
        assertEquals(mapTop + map.height / 2f, pin.center.y, 1f)
        compose.onNodeWithContentDescription(activity.getString(R.string.add)).performClick()
        // The route's name is the map_location text, not a place name, and its coordinates are
        // those of the state's location.
        assertEquals(Screen.Weather.createRoute(mapLocation, 52.52, 13.41), routes.last())

        compose.onNodeWithContentDescription(activity.getString(R.string.back)).performClick()
        // System back, going through the dispatcher, must send the same plain weather route as the
        // Back button.
        activity.onBackPressedDispatcher.onBackPressed()
        // drop(1) skips the Add route. That leaves the two routes sent by Back and then by system
        // back.
        assertEquals(listOf(Screen.Weather.route, Screen.Weather.route), routes.drop(1))

        // A pause followed by a resume must report one more Resume event.
        controller.pause().resume()
        // Lets the composition handle the lifecycle change before the events are read.
        compose.waitForIdle()
        // Exactly two Resume events are expected: the activity was already resumed at first
        // composition, and this cycle adds the second. Add and Back sent no event.
        assertEquals(listOf(MapEvent.Resume, MapEvent.Resume), events)
    }
}

/**
 * Depth-first search: returns this view if it is a MapView, otherwise the first match among its
 * children in order. It returns null for a leaf or for a tree that holds none.
 */
private fun View.findMapView(): MapView? =
    this as? MapView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findMapView() }
