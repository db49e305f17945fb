/*
 * Shared test helpers for what the app reads from its environment: where its API points, where the
 * device is, and how the user answers the permission dialog. The system property must be set
 * before launch, because the API singleton reads it once when built. A location must be set before
 * the screen loads.
 */
package com.example.weather

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.weather.presentation.MainActivity
import com.example.weather.stubs.WeatherServer
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher does, against the weather server at [apiUrl].
 */
fun launchWeatherApp(apiUrl: String = WeatherServer.url): ActivityScenario<MainActivity> {
    // AppModule reads this when the launch first builds the WeatherApi singleton.
    System.setProperty("weather.api.url", apiUrl)
    // Starts MainActivity and waits until it is resumed; MainActivity then opens the permission
    // dialog that answerPermissionDialog reads.
    return ActivityScenario.launch(MainActivity::class.java)
}

fun setDeviceLocation(latitude: Double, longitude: Double) {
    val manager = ApplicationProvider.getApplicationContext<WeatherApp>().getSystemService(LocationManager::class.java)
    // Sets the GPS provider's last known location on the shadow location manager. Only latitude
    // and longitude are filled in, and the tests expect the app to load weather for this position.
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    })
}

/**
 * Answers the permission dialog that MainActivity opened, as the user would.
 */
fun ActivityScenario<MainActivity>.answerPermissionDialog(grant: Boolean): ActivityScenario<MainActivity> = onActivity { activity ->
    val request = shadowOf(activity).lastRequestedPermission
    // Robolectric recorded the request. Granting marks the permissions as held, so the tracker's
    // own check passes, not just the callback.
    if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    // Every requested permission gets the same answer.
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Delivers the result as the system would, with the request code and permissions that
    // MainActivity asked with.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
}

/**
 * Waits up to 10 000 ms for a node whose text matches exactly, and throws on timeout, which fails
 * the test.
 */
fun ComposeTestRule.awaitText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
