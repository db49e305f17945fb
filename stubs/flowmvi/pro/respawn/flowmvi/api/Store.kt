// Stand-in for FlowMVI (pro.respawn.flowmvi), which no registry here serves: a small working store
// with only the members this program calls. See README.md.
package pro.respawn.flowmvi.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface MVIState

interface MVIIntent

/**
 * No member here sends or delivers actions, which FlowMVI stores emit as one-off side effects.
 */
interface MVIAction

/**
 * Holds the state, and once started handles the intents it is sent, one after another, in order.
 */
interface Store<S : MVIState, I : MVIIntent, A : MVIAction> {
    val states: StateFlow<S>

    fun start(scope: CoroutineScope): Job

    fun intent(intent: I)
}

/**
 * What an intent handler may do with the store's state.
 */
interface PipelineContext<S : MVIState, I : MVIIntent, A : MVIAction> {
    /** Replaces the state with [transform] of it, as the installed plugins' onState let through. */
    suspend fun updateState(transform: suspend S.() -> S)
}

/**
 * A store's hooks: each intent goes to [onIntent]; each new state passes through [onState], and a
 * null from it keeps the old state.
 */
class StorePlugin<S : MVIState, I : MVIIntent, A : MVIAction>(
    val onIntent: suspend PipelineContext<S, I, A>.(intent: I) -> Unit = {},
    val onState: suspend (old: S, new: S) -> S? = { _, new -> new },
)
