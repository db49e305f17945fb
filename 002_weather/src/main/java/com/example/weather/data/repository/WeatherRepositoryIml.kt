/*
 * Fetches the forecast for a position and maps it to domain data. Any Exception, whether from the
 * network, from parsing or from the mapping, becomes a Resource.Error that carries its message.
 */
package com.example.weather.data.repository

import com.example.weather.data.remote.WeatherApi
import com.example.weather.data.remote.WeatherDto
import com.example.weather.domain.repository.WeatherRepository
import com.example.weather.domain.util.Resource
import com.example.weather.domain.weather.WeatherData
import com.example.weather.domain.weather.WeatherInfo
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class WeatherRepositoryIml @Inject constructor(
    private val api: WeatherApi,
) : WeatherRepository {

    override suspend fun getWeatherData(lat: Double, long: Double): Resource<WeatherInfo> =
        try {
            // The mapping runs against the local clock inside the try. An empty hourly list, or a
            // temperature list shorter than the time list, therefore also ends as an error.
            Resource.Success(api.getWeatherData(lat = lat, long = long).toWeatherInfo(LocalDateTime.now()))
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown error occurred")
        }
}

/**
 * The current hour is the last one that has begun by [now]; the forecast is the hours after it.
 */
fun WeatherDto.toWeatherInfo(now: LocalDateTime): WeatherInfo {
    // Each time is read as an instant and shown in the device's zone, and the temperature at the
    // same index goes with it.
    val data = hourly.time.mapIndexed { index, time ->
        WeatherData(
            time = LocalDateTime.ofInstant(Instant.ofEpochSecond(time), ZoneId.systemDefault()),
            temperatureCelsius = hourly.temperatures[index],
        )
    }
    // Hours 9 to 14 at 12:30 give 12:00 as the current hour. Before 9 no hour has begun, so the
    // first hour is used.
    val current = data.lastOrNull { !it.time.isAfter(now) } ?: data.first()
    return WeatherInfo(
        currentWeatherData = current,
        forecast = data.filter { it.time.isAfter(current.time) }.take(24),
    )
}
