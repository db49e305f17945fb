// Stand-in for FlowMVI's reduce plugin; see api/Store.kt.
package pro.respawn.flowmvi.plugins

import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.PipelineContext
import pro.respawn.flowmvi.api.StorePlugin
import pro.respawn.flowmvi.dsl.StoreBuilder

/**
 * Handles every intent with [reduce], which may update the state.
 */
fun <S : MVIState, I : MVIIntent, A : MVIAction> StoreBuilder<S, I, A>.reduce(
    reduce: suspend PipelineContext<S, I, A>.(intent: I) -> Unit,
) = install(StorePlugin(onIntent = reduce))
