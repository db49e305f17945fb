/*
 * Unit tests for the rules below the UI: the reducer's full replacement of WState, the processor's
 * conversion of failures into ShowError mutations, and the choice of current hour and forecast in
 * toWeatherInfo. They call these directly with hand-built trackers, repositories and DTOs, so no
 * server or activity is involved.
 */
package com.example.weather

import android.location.Location
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.weather.data.remote.HourlyDto
import com.example.weather.data.remote.WeatherDto
import com.example.weather.data.repository.toWeatherInfo
import com.example.weather.domain.location.LocationTracker
import com.example.weather.domain.repository.WeatherRepository
import com.example.weather.domain.util.Resource
import com.example.weather.domain.weather.WeatherData
import com.example.weather.domain.weather.WeatherInfo
import com.example.weather.presentation.WState
import com.example.weather.presentation.WeatherActionProcessor
import com.example.weather.presentation.WeatherReducer
import com.example.weather.presentation.model.Action
import com.example.weather.presentation.model.Mutation
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WeatherRulesTest {
    /**
     * A fixed local noon keeps the mapping test independent of the clock.
     */
    private val noon = LocalDateTime.of(2026, 12, 16, 12, 0)
    private val info = WeatherInfo(WeatherData(noon, 3.5), emptyList())

    @Test
    fun reducerReplacesAllThreeFieldsOnEachMutation() {
        val reducer = WeatherReducer()
        // The old error must vanish: ShowContent sets the data and clears both loading and error.
        val content = reducer(Mutation.ShowContent(info), WState(error = "old"))
        assertEquals(WState(weatherInfo = info, isLoading = false, error = null), content)
        // Loading resets to WState() and drops the loaded data.
        assertEquals(WState(), reducer(Mutation.Loading, content))
        // ShowError keeps only the exception's message, and weatherInfo goes back to null.
        assertEquals(WState(isLoading = false, error = "boom"), reducer(Mutation.ShowError(Exception("boom")), content))
    }

    @Test
    fun processorTurnsServiceAndTrackerFailuresIntoErrors() = runBlocking {
        val here = object : LocationTracker {
            // Always returns a location, so the processor goes on to ask the repository.
            override suspend fun getCurrentLocation() = Location("gps")
        }
        val failing = object : WeatherRepository {
            override suspend fun getWeatherData(lat: Double, long: Double) = Resource.Error<WeatherInfo>("HTTP 500")
        }
        // toList collects the whole flow; only the mutations are kept, and the events are dropped.
        val mutations = WeatherActionProcessor(failing, here)(Action.Load).toList().map { it.first }
        // Loading comes first, and then the repository's message is carried into the exception of
        // ShowError.
        assertEquals(Mutation.Loading, mutations[0])
        assertEquals("HTTP 500", (mutations[1] as Mutation.ShowError).exception.message)

        val broken = object : LocationTracker {
            // A tracker that throws must not escape the flow; the last mutation carries its
            // exception.
            override suspend fun getCurrentLocation(): Location = throw SecurityException("no access")
        }
        val last = WeatherActionProcessor(failing, broken)(Action.Load).toList().last().first
        assertEquals("no access", (last as Mutation.ShowError).exception.message)
    }

    @Test
    fun mappingTakesTheHourUnderWayAsNowAndTheLaterOnesAsForecast() {
        // Six hourly instants from 09:00 to 14:00 local, converted in the same zone the mapping
        // uses, so they map back to the same local hours.
        val hours = (9..14).map { noon.withHour(it).atZone(ZoneId.systemDefault()).toEpochSecond() }
        // Temperatures 1.0 to 6.0 line up with hours 9 to 14, so 12:00 reads 4.0.
        val dto = WeatherDto(HourlyDto(hours, listOf(1.0, 2.0, 3.0, 4.0, 5.0, 6.0)))

        // At 12:30 the last hour begun is 12:00, with 4.0. The forecast is 13:00 and 14:00, with
        // 5.0 and 6.0.
        val atHalfPastTwelve = dto.toWeatherInfo(noon.plusMinutes(30))
        assertEquals(WeatherData(noon, 4.0), atHalfPastTwelve.currentWeatherData)
        assertEquals(listOf(5.0, 6.0), atHalfPastTwelve.forecast.map { it.temperatureCelsius })

        // Before the first hour the first one is shown as now.
        assertEquals(1.0, dto.toWeatherInfo(noon.withHour(2)).currentWeatherData.temperatureCelsius, 0.0)
    }
}
