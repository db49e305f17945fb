/*
 * Retrofit declaration of the forecast call. The query fixes hourly 2 m temperatures, and the DTOs
 * below mirror the JSON.
 */
package com.example.weather.data.remote

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The hourly forecast of the Open-Meteo API; times are Unix seconds.
 */
interface WeatherApi {
    @GET("v1/forecast?hourly=temperature_2m&timeformat=unixtime")
    suspend fun getWeatherData(
        @Query("latitude") lat: Double,
        @Query("longitude") long: Double,
    ): WeatherDto

    companion object {
        const val BASE_URL = "https://api.open-meteo.com/"
    }
}

data class WeatherDto(
    val hourly: HourlyDto,
)

/**
 * time and temperatures are parallel lists, matched by index.
 */
data class HourlyDto(
    val time: List<Long>,
    @SerializedName("temperature_2m")
    val temperatures: List<Double>,
)
