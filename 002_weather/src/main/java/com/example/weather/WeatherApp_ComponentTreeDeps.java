/*
 * Empty final class with no fields, methods or constructors.
 */
package com.example.weather;

public final class WeatherApp_ComponentTreeDeps {
}
