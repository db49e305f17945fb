// Stand-in for FlowMVI's plugin DSL; see api/Store.kt.
package pro.respawn.flowmvi.dsl

import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.StorePlugin

/**
 * The builder offers only onState, not FlowMVI's other hooks such as onIntent.
 */
class PluginBuilder<S : MVIState, I : MVIIntent, A : MVIAction> internal constructor() {
    internal var plugin = StorePlugin<S, I, A>()

    fun onState(block: suspend (old: S, new: S) -> S?) {
        plugin = StorePlugin(onState = block)
    }
}

fun <S : MVIState, I : MVIIntent, A : MVIAction> plugin(
    build: PluginBuilder<S, I, A>.() -> Unit,
): StorePlugin<S, I, A> = PluginBuilder<S, I, A>().apply(build).plugin
