/*
 * Folds each Mutation into a new WState by copying. Every branch sets all three fields, so a state
 * never holds data and an error at once.
 */
package com.example.weather.presentation

import com.example.weather.core.mvi.Reducer
import com.example.weather.presentation.model.Mutation
import javax.inject.Inject

class WeatherReducer @Inject constructor() : Reducer<Mutation, WState> {
    /**
     * For example, ShowError(Exception("GPS Error")) gives isLoading=false, error="GPS Error" and
     * weatherInfo=null, whatever the state was before.
     */
    override fun invoke(mutation: Mutation, currentState: WState): WState {
        return when(mutation){
            is Mutation.Loading -> currentState.copy(isLoading = true, error = null, weatherInfo = null)
            is Mutation.ShowContent -> currentState.copy(isLoading = false, error = null, weatherInfo = mutation.weatherInfo)
            is Mutation.ShowError -> currentState.copy(isLoading = false, error = mutation.exception.message, weatherInfo = null)
        }
    }
}
