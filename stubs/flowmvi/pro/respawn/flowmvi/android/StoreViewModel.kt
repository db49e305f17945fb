// Stand-in for FlowMVI's Android ViewModel; see api/Store.kt.
package pro.respawn.flowmvi.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.Store

/**
 * Runs [store] on this ViewModel's scope.
 */
open class StoreViewModel<S : MVIState, I : MVIIntent, A : MVIAction>(
    private val store: Store<S, I, A>,
) : ViewModel() {
    val states: StateFlow<S> = store.states

    init {
        store.start(viewModelScope)
    }

    fun intent(intent: I) = store.intent(intent)
}
