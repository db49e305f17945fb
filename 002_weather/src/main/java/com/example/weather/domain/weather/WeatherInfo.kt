/*
 * Domain weather model: each WeatherData is one hourly reading, with its local time and its
 * temperature in Celsius.
 */
package com.example.weather.domain.weather

import java.time.LocalDateTime

data class WeatherData(
    val time: LocalDateTime,
    val temperatureCelsius: Double,
)

/**
 * The hour that is under way now, and the hours that follow it.
 */
data class WeatherInfo(
    val currentWeatherData: WeatherData,
    val forecast: List<WeatherData>,
)
