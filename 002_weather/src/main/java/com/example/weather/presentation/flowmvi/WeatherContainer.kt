/*
 * Builds a FlowMVI store that turns the load intent into weather state: it reads the current
 * location, asks the repository for data at those coordinates, then sets Success or Error. A
 * plugin logs each state change and passes it on unchanged.
 */
package com.example.weather.presentation.flowmvi

import android.util.Log
import com.example.weather.domain.location.LocationTracker
import com.example.weather.domain.repository.WeatherRepository
import com.example.weather.domain.util.Resource
import javax.inject.Inject
import pro.respawn.flowmvi.api.Store
import pro.respawn.flowmvi.dsl.plugin
import pro.respawn.flowmvi.plugins.reduce

class WeatherContainer @Inject constructor(
    private val repository: WeatherRepository,
    private val locationTracker: LocationTracker
){

    /**
     * Starts in Loading, and the reducer only ever sets Success or Error, so a later load stays on
     * the previous state until it finishes.
     */
    val store: Store<WeatherState, WeatherIntent, WeatherAction> = pro.respawn.flowmvi.dsl.store(WeatherState.Loading) {

        reduce {
            when (it) {
                WeatherIntent.LoadWeatherInfo -> {
                    val location = locationTracker.getCurrentLocation()
                    // A missing location ends handling early with Error, so the repository is
                    // never called.
                    if(location == null) {
                        Log.d("store", "Error")
                        updateState { WeatherState.Error("Error") }
                        return@reduce
                    }
                    val result = repository.getWeatherData(location.latitude, location.longitude)
                    // A result that is neither Success nor Error leaves the state as it was.
                    if(result is Resource.Success) {
                        updateState { WeatherState.Success(result.data!!) }
                    } else if (result is Resource.Error) {

                        updateState { WeatherState.Error("Error") }
                    }
                }
            }
        }

        install(plugin {
            onState { oldState, newState ->
                Log.d("store", "onState - old: $oldState, new: $newState")
                // Returning newState keeps the transition; returning another value would replace
                // it.
                newState
            }
        })

    }

}
