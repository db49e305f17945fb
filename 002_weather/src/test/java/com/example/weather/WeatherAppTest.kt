/*
 * Runs the whole app under Robolectric against the local weather server. It covers startup and
 * injection, weather for two device positions, error text for a missing location and for a failing
 * service, and the Hilt view model path. Expected temperatures come from WeatherServer for the
 * same coordinates and hour, so the assertions do not depend on fixed values.
 */
package com.example.weather

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.weather.presentation.WState
import com.example.weather.presentation.WeatherViewModel
import com.example.weather.presentation.flowmvi.WeatherState
import com.example.weather.presentation.model.Action
import com.example.weather.stubs.WeatherServer
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WeatherAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The server's temperature at the start of the current hour plus hoursFromNow: 0 is the card's
     * hour and 1 is the first forecast hour.
     */
    private fun temperature(latitude: Double, longitude: Double, hoursFromNow: Int) = WeatherServer.temperature(
        latitude, longitude, Instant.now().truncatedTo(ChronoUnit.HOURS).epochSecond + hoursFromNow * 3600L
    )

    // The state changes on the main looper, which waiting for idle runs.
    private fun awaitState(viewModel: WeatherViewModel, condition: (WState) -> Boolean) =
        compose.waitUntil(10_000) { compose.waitForIdle(); condition(viewModel.state.value) }

    @Test
    fun startInjectsTheStoreAndShowsTheSpinner() {
        launchWeatherApp().onActivity {
            // The application is the Hilt-backed WeatherApp, so injection had a component to use.
            assertTrue(it.application is WeatherApp)
            // Before the permission dialog is answered, the store is still loading.
            assertEquals(WeatherState.Loading, it.store.states.value)
        }
        // The loading state shows the indeterminate spinner.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun showsTheWeatherAtTheDeviceLocation() {
        setDeviceLocation(52.52, 13.41)
        val scenario = launchWeatherApp().answerPermissionDialog(grant = true)
        // The card and the first forecast entry must both show the server's values for these
        // coordinates.
        compose.awaitText("${temperature(52.52, 13.41, 0)}°C")
        compose.awaitText("${temperature(52.52, 13.41, 1)}°C")

        // A new position, on the other side of the equator and the prime meridian, so the two sets
        // of values differ.
        setDeviceLocation(-33.92, 18.42)
        // recreate() builds a new activity. The new position's values show that it loads again
        // rather than keeping the old state.
        scenario.recreate()
        compose.awaitText("${temperature(-33.92, 18.42, 0)}°C")
        compose.awaitText("${temperature(-33.92, 18.42, 1)}°C")
    }

    @Test
    fun showsAnErrorWithoutALocation() {
        // A denied permission makes the tracker return null, which the screen shows as an error.
        // use() closes this scenario before the second launch.
        launchWeatherApp().answerPermissionDialog(grant = false).use { compose.awaitText("Error") }

        // Permission granted, but the device has no fix.
        launchWeatherApp().answerPermissionDialog(grant = true)
        // No device location was set in this test, so the last known location is null and the same
        // error shows.
        compose.awaitText("Error")
    }

    @Test
    fun showsAnErrorWhenTheServiceFails() {
        setDeviceLocation(52.52, 13.41)
        // The base URL gains an extra path segment, so the request misses the forecast endpoint,
        // the call fails, and the repository returns an error.
        launchWeatherApp(apiUrl = WeatherServer.url + "missing/").answerPermissionDialog(grant = true)
        compose.awaitText("Error")
    }

    @Test
    fun viewModelFromHiltLoadsThroughProcessorAndReducer() {
        val scenario = launchWeatherApp()
        lateinit var viewModel: WeatherViewModel
        // ViewModelProvider goes through the Hilt factory of Hilt_MainActivity, so this is the
        // injected WeatherViewModel.
        scenario.onActivity { viewModel = ViewModelProvider(it)[WeatherViewModel::class.java] }
        // A fresh WState is loading before any action.
        assertTrue(viewModel.state.value.isLoading)

        viewModel.process(Action.Load)
        // Permission is not granted yet, so the load ends with the processor's GPS Error message.
        awaitState(viewModel) { it.error == "GPS Error" }

        // Granting and placing the device before the second Load lets that load reach the server.
        scenario.answerPermissionDialog(grant = true)
        setDeviceLocation(48.86, 2.35)
        viewModel.process(Action.Load)
        awaitState(viewModel) { it.weatherInfo != null }
        assertEquals(false, viewModel.state.value.isLoading)
        // The reducer cleared loading, and the current hour's temperature equals the server's
        // value exactly.
        assertEquals(temperature(48.86, 2.35, 0), viewModel.state.value.weatherInfo!!.currentWeatherData.temperatureCelsius, 0.0)
    }
}
