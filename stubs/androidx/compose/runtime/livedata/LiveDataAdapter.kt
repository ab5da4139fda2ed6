// Stand-in for androidx.compose.runtime.livedata (runtime-livedata, an Android AAR): a LiveData
// observed for as long as the caller is composed, through the composition's lifecycle owner; the state is
// remembered once (a LiveData made anew each composition keeps the value shown).
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * There is no observeAsState(initial) overload, which runtime-livedata also has.
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val owner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(value) }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
