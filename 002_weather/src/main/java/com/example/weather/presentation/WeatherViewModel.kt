/*
 * Hilt-built view model for the weather state. Actions go through the injected processor, and the
 * local reducer folds each mutation into a StateFlow that the UI can collect.
 */
package com.example.weather.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.weather.presentation.model.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WeatherViewModel @Inject constructor(
    private val actionProcessor: WeatherActionProcessor,
) : ViewModel() {

    private val reducer = WeatherReducer()

    /**
     * Starts as WState(), which the tests show as loading, with no data and no error.
     */
    private val _state = MutableStateFlow(WState())
    val state: StateFlow<WState> = _state.asStateFlow()

    /**
     * Each mutation the processor emits for [action] is reduced into the state in turn.
     */
    fun process(action: Action) {
        viewModelScope.launch {
            // The events paired with mutations are dropped here. Each call launches its own
            // collection, and update applies the reducer atomically to the latest state.
            actionProcessor(action).collect { (mutation, _) ->
                _state.update { reducer(mutation, it) }
            }
        }
    }
}
