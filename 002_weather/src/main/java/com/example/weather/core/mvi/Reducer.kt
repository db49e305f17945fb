/*
 * Computes the next state from one mutation and the current state.
 */
package com.example.weather.core.mvi

interface Reducer<Mutation, State> {
    operator fun invoke(mutation: Mutation, currentState: State): State
}
