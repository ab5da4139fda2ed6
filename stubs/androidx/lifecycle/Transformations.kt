// Stand-in for androidx.lifecycle's Transformations (lifecycle-livedata AAR): a LiveData that
// passes on its source's values, skipping a value equal to the one before; a mapped LiveData.
package androidx.lifecycle

fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val source = this
    return object : MutableLiveData<X>() {
        private var first = true
        private val relay = Observer<X> { value ->
            if (first || value != this.value) {
                first = false
                setValue(value)
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in X>) {
            // Here and in map, the source is tied to the first observer's owner; androidx's
            // MediatorLiveData follows its own active observers.
            source.observe(owner, relay)
            super.observe(owner, observer)
        }
    }
}

/** A LiveData of [transform] applied to each of the source's values. */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val source = this
    return object : MutableLiveData<Y>() {
        private val relay = Observer<X> { value -> setValue(transform(value)) }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Y>) {
            source.observe(owner, relay)
            super.observe(owner, observer)
        }
    }
}
