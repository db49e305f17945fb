package com.example.weather.presentation.model

/**
 * One-off effects of an action; loading the weather sends none.
 */
sealed interface Event
