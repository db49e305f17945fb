// Stand-in for FlowMVI's store DSL; see api/Store.kt.
package pro.respawn.flowmvi.dsl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.PipelineContext
import pro.respawn.flowmvi.api.Store
import pro.respawn.flowmvi.api.StorePlugin

class StoreBuilder<S : MVIState, I : MVIIntent, A : MVIAction> internal constructor() {
    internal val plugins = mutableListOf<StorePlugin<S, I, A>>()

    fun install(plugin: StorePlugin<S, I, A>) {
        plugins += plugin
    }
}

fun <S : MVIState, I : MVIIntent, A : MVIAction> store(
    initial: S,
    configure: StoreBuilder<S, I, A>.() -> Unit,
): Store<S, I, A> = ChannelStore(initial, StoreBuilder<S, I, A>().apply(configure).plugins.toList())

private class ChannelStore<S : MVIState, I : MVIIntent, A : MVIAction>(
    initial: S,
    private val plugins: List<StorePlugin<S, I, A>>,
) : Store<S, I, A>, PipelineContext<S, I, A> {
    private val intents = Channel<I>(Channel.UNLIMITED)
    private val state = MutableStateFlow(initial)
    override val states = state.asStateFlow()

    override fun start(scope: CoroutineScope) = scope.launch {
        // A plugin's onIntent returns nothing here, so every installed plugin sees every intent,
        // whereas FlowMVI passes each intent down a chain that a plugin stops by returning null.
        for (intent in intents) plugins.forEach { it.onIntent(this@ChannelStore, intent) }
    }

    override fun intent(intent: I) {
        intents.trySend(intent)
    }

    override suspend fun updateState(transform: suspend S.() -> S) {
        val old = state.value
        var new: S = old.transform()
        for (plugin in plugins) new = plugin.onState(old, new) ?: return
        state.value = new
    }
}
