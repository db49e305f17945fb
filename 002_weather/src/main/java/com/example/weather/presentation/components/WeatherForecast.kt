/*
 * Lists the forecast hours under a heading, each as a time above its temperature. It composes only
 * for a Success state.
 */
package com.example.weather.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.weather.presentation.flowmvi.WeatherState
import java.time.format.DateTimeFormatter

/**
 * The hours after the current one, in a row that scrolls.
 */
@Composable
fun WeatherForecast(
    state: WeatherState.Success,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(text = "Coming hours", color = Color.White)
        // LazyRow composes only the columns in view; the forecast holds at most 24 hours.
        LazyRow {
            // An empty forecast leaves the heading with no columns under it.
            items(state.weatherInfo.forecast) { data ->
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Time on a 24-hour clock, such as 13:00, with the temperature below it in the
                    // same format as the card.
                    Text(text = data.time.format(DateTimeFormatter.ofPattern("HH:mm")), color = Color.LightGray)
                    Text(text = "${data.temperatureCelsius}°C", color = Color.White)
                }
            }
        }
    }
}
