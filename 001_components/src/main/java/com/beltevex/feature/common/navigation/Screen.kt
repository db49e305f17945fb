/*
 * Builds weather routes: Home at 52.5, 13.4 gives weather/Home/52.5/13.4.
 */
package com.beltevex.feature.common.navigation

sealed class Screen(val route: String) {
    data object Weather : Screen("weather") {
        fun createRoute(name: String, lat: Double, lon: Double) = "$route/$name/$lat/$lon"
    }
}
