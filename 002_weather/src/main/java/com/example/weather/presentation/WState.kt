/*
 * Screen state; it starts as loading, with no data or error.
 */
package com.example.weather.presentation

import com.example.weather.domain.weather.WeatherInfo

data class WState(
    val weatherInfo: WeatherInfo? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
)
