// Stand-in for androidx.lifecycle's liveData { } builder (lifecycle-livedata AAR): a LiveData whose
// block starts when it is first observed and emits its values.
package androidx.lifecycle

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface LiveDataScope<T> {
    suspend fun emit(value: T)
}

fun <T> liveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = object : MutableLiveData<T>() {
    private var started = false

    private fun start() {
        if (started) return
        started = true
        val live = this
        // Starts on the first observe and never cancels; androidx starts when an observer is
        // active and cancels after an inactivity timeout.
        CoroutineScope(Dispatchers.Unconfined).launch {
            object : LiveDataScope<T> {
                override suspend fun emit(value: T) {
                    if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value) else live.postValue(value)
                }
            }.block()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        start()
    }
}
