/*
 * States the weather store exposes: Loading at start, then Success with fetched data or Error with
 * a message.
 */
package com.example.weather.presentation.flowmvi

import com.example.weather.domain.weather.WeatherInfo
import pro.respawn.flowmvi.api.MVIState

sealed interface WeatherState : MVIState{

    data object Loading : WeatherState

    data class Success(
        val weatherInfo: WeatherInfo
    ) : WeatherState

    data class Error(
        val message : String
    ) : WeatherState
}
