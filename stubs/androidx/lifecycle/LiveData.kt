// Stand-in for androidx.lifecycle's LiveData (lifecycle-livedata, an Android AAR that no registry
// serves as a jar): a value holder whose observers are tied to a LifecycleOwner. Observers get the
// latest value while their owner is at least STARTED and are removed when it is DESTROYED.
// setValue runs on the main thread; postValue hands the value to the main looper.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

fun interface Observer<T> {
    fun onChanged(value: T)
}

abstract class LiveData<T> {

    private inner class Binding(val owner: LifecycleOwner?, val observer: Observer<in T>) : LifecycleEventObserver {
        var lastVersion = START_VERSION

        val active: Boolean
            get() = owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) removeObserver(observer)
            else deliver(this)
        }
    }

    private val bindings = LinkedHashMap<Observer<in T>, Binding>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var data: Any? = NOT_SET
    private var version = START_VERSION

    open val value: T?
        @Suppress("UNCHECKED_CAST")
        get() = data.takeIf { it !== NOT_SET } as T?

    open fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val binding = Binding(owner, observer)
        if (bindings.putIfAbsent(observer, binding) != null) return
        owner.lifecycle.addObserver(binding)
    }

    open fun observeForever(observer: Observer<in T>) {
        val binding = Binding(null, observer)
        if (bindings.putIfAbsent(observer, binding) != null) return
        deliver(binding)
    }

    open fun removeObserver(observer: Observer<in T>) {
        val binding = bindings.remove(observer) ?: return
        binding.owner?.lifecycle?.removeObserver(binding)
    }

    fun hasObservers(): Boolean = bindings.isNotEmpty()

    protected open fun setValue(value: T) {
        data = value
        version++
        bindings.values.toList().forEach(::deliver)
    }

    protected open fun postValue(value: T) {
        mainHandler.post { setValue(value) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(binding: Binding) {
        if (!binding.active || binding.lastVersion >= version || data === NOT_SET) return
        binding.lastVersion = version
        binding.observer.onChanged(data as T)
    }

    private companion object {
        const val START_VERSION = -1
        val NOT_SET = Any()
    }
}

open class MutableLiveData<T> : LiveData<T> {
    constructor() : super()

    constructor(value: T) : super() {
        setValue(value)
    }

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
