package com.example.weather.presentation.flowmvi

import pro.respawn.flowmvi.api.MVIAction

/**
 * The store sends no side effects, so no action is defined.
 */
sealed interface WeatherAction : MVIAction
