/*
 * Shows the weather screen and starts loading once the app has asked for location access. Compose
 * draws each state of the injected store through MVIComposable. The only intent this code sends is
 * LoadWeatherInfo, and it is sent from the permission callback. Inside onCreate the launcher must
 * be registered before it is launched.
 */
package com.example.weather.presentation

import android.Manifest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.weather.presentation.components.WeatherScreen
import com.example.weather.presentation.flowmvi.WeatherAction
import com.example.weather.presentation.flowmvi.WeatherIntent
import com.example.weather.presentation.flowmvi.WeatherState
import com.example.weather.presentation.ui.theme.WeatherTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.respawn.flowmvi.android.StoreViewModel
import pro.respawn.flowmvi.android.compose.MVIComposable

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var store: StoreViewModel<WeatherState, WeatherIntent, WeatherAction>

    /**
     * Registered in onCreate because AndroidX requires registration before the activity is
     * started.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WeatherTheme {
                MVIComposable(store) { state ->
                    WeatherScreen(state)
                }
            }
        }

        // Weather is loaded once the permission dialog returns, whatever the result
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            store.intent(WeatherIntent.LoadWeatherInfo)
        }

        // This runs on every onCreate, including recreation after a rotation, so the dialog and
        // the load intent repeat each time.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
