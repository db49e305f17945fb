// Stand-in for the remote forecast service (the Open-Meteo API that WeatherApi declares): a local
// server on loopback that computes each hour's temperature from latitude, longitude and time.
// See README.md.
package com.example.weather.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.sin

object WeatherServer {
    /** The base URL of the server, started on first use. */
    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every query parameter but latitude and longitude is ignored, and any number is accepted,
        // where Open-Meteo rejects latitudes outside ±90.
        server.createContext("/v1/forecast") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            val latitude = query["latitude"]?.toDoubleOrNull()
            val longitude = query["longitude"]?.toDoubleOrNull()
            val (status, body) = if (latitude == null || longitude == null) {
                400 to """{"error":true,"reason":"latitude and longitude are required"}"""
            } else {
                200 to forecast(latitude, longitude)
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        "http://${server.address.hostString}:${server.address.port}/"
    }

    /**
     * Warmest at 15:00 local solar time, and colder away from the equator; rounded to 0.1 °C.
     */
    fun temperature(latitude: Double, longitude: Double, epochSecond: Long): Double {
        val solarHour = epochSecond / 3600.0 + longitude / 15
        return round((25 - 0.4 * abs(latitude) + 6 * sin((solarHour - 9) / 24 * 2 * PI)) * 10) / 10
    }

    /** Seven days of hours from midnight UTC today, as the service answers by default. */
    private fun forecast(latitude: Double, longitude: Double): String {
        val midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        val times = (0 until 7 * 24).map { midnight + it * 3600L }
        // Times go out as Unix seconds, which Open-Meteo sends only when timeformat=unixtime is
        // asked.
        return """{"latitude":$latitude,"longitude":$longitude,"hourly":{"time":[${times.joinToString(",")}],""" +
            """"temperature_2m":[${times.joinToString(",") { temperature(latitude, longitude, it).toString() }}]}}"""
    }
}
