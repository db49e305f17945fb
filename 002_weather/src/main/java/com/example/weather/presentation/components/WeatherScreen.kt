/*
 * Draws the weather screen as a full-size dark-blue box whose content depends on the WeatherState
 * variant. A success state stacks a weather card over a forecast from the top-left, loading shows
 * a centred spinner, and an error shows its message centred in red.
 */
package com.example.weather.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.weather.presentation.flowmvi.WeatherState
import com.example.weather.presentation.ui.theme.darkBlue
import com.example.weather.presentation.ui.theme.deepBlue

/**
 * The function's body is the Box expression itself, so every state renders inside one root box.
 * The Modifier.align calls in the branches come from that box's scope.
 */
@Composable
fun WeatherScreen(
    state: WeatherState,
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(darkBlue),
    contentAlignment = Alignment.TopStart
) {
    // Any WeatherState subtype other than these three falls through to the else branch, leaving
    // only the empty background.
    when (state) {
        is WeatherState.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card and the forecast both receive the whole Success state; the card is
                // drawn in deepBlue on the darkBlue screen.
                WeatherCard(
                    state = state,
                    backgroundColor = deepBlue
                )
                // Keeps a fixed 16 dp gap between the card and the forecast.
                Spacer(modifier = Modifier.height(16.dp))
                WeatherForecast(state = state)
            }
        }

        is WeatherState.Loading -> CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )

        is WeatherState.Error -> Text(
            text = state.message,
            modifier = Modifier.align(Alignment.Center),
            color = Color.Red,
            textAlign = TextAlign.Center
        )

        else -> {}
    }
}
