/*
 * Needs only a device position and a granted permission to reach the loaded screen. The position
 * comes from system properties and defaults to 52.52, 13.41. The run waits for any text to appear
 * and then prints every text node.
 */
package com.example.weather

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app under Robolectric, its host here, as README.md says: the stand-in weather server
 * on loopback, the device at -Dlatitude/-Dlongitude, location permission granted in the dialog.
 * Prints what the screen shows. Run with: mvn test -Dtest=WeatherAppStart
 */
@RunWith(AndroidJUnit4::class)
class WeatherAppStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        // Must run before launch, so the tracker finds this position when the screen loads.
        setDeviceLocation(
            System.getProperty("latitude", "52.52").toDouble(),
            System.getProperty("longitude", "13.41").toDouble()
        )
        // Granting the permission lets the tracker's permission check pass and the load proceed.
        launchWeatherApp().answerPermissionDialog(grant = true)
        val hasText = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        // Waits up to 10 000 ms until any node carries text. waitUntil throws if none appears in
        // time, which fails the run.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText).fetchSemanticsNodes().isNotEmpty() }
        // A node can hold several text values, which print on one line separated by spaces.
        compose.onAllNodes(hasText).fetchSemanticsNodes().forEach { node ->
            println(node.config[SemanticsProperties.Text].joinToString(" "))
        }
    }
}
