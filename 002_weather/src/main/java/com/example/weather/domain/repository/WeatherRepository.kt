/*
 * Fetches weather at a coordinate; the implementation returns failures as Resource.Error instead
 * of throwing.
 */
package com.example.weather.domain.repository

import com.example.weather.domain.util.Resource
import com.example.weather.domain.weather.WeatherInfo

interface WeatherRepository {
    suspend fun getWeatherData(lat: Double, long: Double): Resource<WeatherInfo>
}
