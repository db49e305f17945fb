/*
 * The application class; its injection and its component come from Hilt_WeatherApp.
 */
package com.example.weather

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class WeatherApp : Hilt_WeatherApp()
