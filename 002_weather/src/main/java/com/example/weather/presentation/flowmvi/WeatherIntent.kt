/*
 * The only intent the store handles: load weather for the current location.
 */
package com.example.weather.presentation.flowmvi

import pro.respawn.flowmvi.api.MVIIntent

sealed interface WeatherIntent : MVIIntent{

    data object LoadWeatherInfo : WeatherIntent
}
