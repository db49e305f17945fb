/*
 * A card that shows the current hour's time and temperature in white text on the given background
 * colour. It accepts only a Success state, so the caller must already have chosen that branch.
 */
package com.example.weather.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.weather.presentation.flowmvi.WeatherState
import java.time.format.DateTimeFormatter

/**
 * The weather of the hour under way.
 */
@Composable
fun WeatherCard(
    state: WeatherState.Success,
    backgroundColor: Color,
) {
    // The current hour chosen by the repository's mapping: the last hour that has begun, or the
    // first hour if none has begun.
    val data = state.weatherInfo.currentWeatherData
    Card(
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Shows the hour's start on a 24-hour clock, so a reading for 12:00 prints Today
            // 12:00.
            Text(
                text = "Today ${data.time.format(DateTimeFormatter.ofPattern("HH:mm"))}",
                color = Color.White
            )
            // Prints the double as Kotlin formats it, so 3.5 gives 3.5°C and 4.0 gives 4.0°C. The
            // app tests match this exact text.
            Text(text = "${data.temperatureCelsius}°C", fontSize = 50.sp, color = Color.White)
        }
    }
}
