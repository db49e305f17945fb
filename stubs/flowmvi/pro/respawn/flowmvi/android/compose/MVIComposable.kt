// Stand-in for FlowMVI's Compose binding; see api/Store.kt.
package pro.respawn.flowmvi.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import pro.respawn.flowmvi.android.StoreViewModel
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState

/**
 * Shows [content] for the store's current state, again on each change.
 */
@Composable
fun <S : MVIState, I : MVIIntent, A : MVIAction> MVIComposable(
    store: StoreViewModel<S, I, A>,
    content: @Composable (state: S) -> Unit,
) {
    val state by store.states.collectAsState()
    content(state)
}
