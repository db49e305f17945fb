/*
 * Turns each Action into a flow of Mutation and Event pairs for the MVI store. For Load, it emits
 * Loading, reads the current location, asks the repository for weather at those coordinates and
 * emits either ShowContent or ShowError. A missing location, a repository Error and a thrown
 * exception all end as ShowError. Every pair emitted here has a null event.
 */
package com.example.weather.presentation

import android.util.Log
import com.example.weather.core.mvi.ActionProcessor
import com.example.weather.domain.location.LocationTracker
import com.example.weather.domain.repository.WeatherRepository
import com.example.weather.domain.util.Resource
import com.example.weather.presentation.model.Action
import com.example.weather.presentation.model.Event
import com.example.weather.presentation.model.Mutation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class WeatherActionProcessor @Inject constructor(
    private val repository: WeatherRepository,
    private val locationTracker: LocationTracker,
) :
    ActionProcessor<Action, Mutation, Event> {

    /**
     * The flow is cold, so the location and network work run again each time the flow is
     * collected.
     */
    override fun invoke(action: Action): Flow<Pair<Mutation, Event?>> = flow {
        when (action) {
            is Action.Load -> {
                load()
            }
        }
    }

    /**
     * Written as a FlowCollector extension so that load can emit straight into the flow built by
     * invoke.
     */
    private suspend fun FlowCollector<Pair<Mutation, Event?>>.load() {
        // Emitted before any suspending work, so the reducer clears old content and errors first.
        emit(Pair(Mutation.Loading, null))
        try {
            locationTracker.getCurrentLocation()?.let { currentLocation ->
                when (
                    val result = repository.getWeatherData(
                        lat = currentLocation.latitude,
                        long = currentLocation.longitude
                    )
                ) {
                    is Resource.Success -> {
                        Log.d("store", "Success")
                        emit(Pair(Mutation.ShowContent(result.data!!), null))
                    }

                    is Resource.Error -> {
                        Log.e("store", "Error")
                        // The repository's message becomes the exception message, which the
                        // reducer copies into WState.error.
                        emit(Pair(Mutation.ShowError(Exception(result.message)), null))
                    }
                }
                // Returning Unit keeps the let result non-null, so the run branch runs only when
                // no location was found.
                Unit
            } ?: run {
                // No location available
                Log.e("store", "Error")
                emit(Pair(Mutation.ShowError(Exception("GPS Error")), null))
            }
        } catch (exception: Exception) {
            // Catches exceptions thrown by the location tracker or the repository, so the flow
            // ends with ShowError instead of failing.
            emit(Pair(Mutation.ShowError(exception), null))
        }
    }
}
