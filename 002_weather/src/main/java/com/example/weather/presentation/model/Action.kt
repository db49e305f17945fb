/*
 * The actions WeatherViewModel processes; Load fetches location and weather.
 */
package com.example.weather.presentation.model

sealed interface Action {
    data object Load : Action
}
