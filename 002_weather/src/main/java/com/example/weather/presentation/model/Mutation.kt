/*
 * State changes the processor emits: loading, loaded weather, or an error with its cause.
 */
package com.example.weather.presentation.model

import com.example.weather.domain.weather.WeatherInfo

sealed interface Mutation {
    data object Loading : Mutation
    data class ShowContent(val weatherInfo: WeatherInfo) : Mutation
    data class ShowError(val exception: Exception) : Mutation
}
