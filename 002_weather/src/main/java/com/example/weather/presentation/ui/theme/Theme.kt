/*
 * Dark Material theme for the weather app. It puts the two blues on background and surface, and
 * every other colour keeps the dark scheme's default.
 */
package com.example.weather.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val darkBlue = Color(0xFF1B2436)
val deepBlue = Color(0xFF1D4F91)

@Composable
fun WeatherTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(background = darkBlue, surface = deepBlue),
        content = content
    )
}
