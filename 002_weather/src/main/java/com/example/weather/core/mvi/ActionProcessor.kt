/*
 * Turns one action into a flow of mutations, each paired with an optional event.
 */
package com.example.weather.core.mvi

import kotlinx.coroutines.flow.Flow

interface ActionProcessor<Action, Mutation, Event> {
    operator fun invoke(action: Action): Flow<Pair<Mutation, Event?>>
}
