// Stand-in for androidx.lifecycle's Transformations (lifecycle-livedata AAR): a LiveData that
// passes on its source's values, skipping a value equal to the one before.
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
            source.observe(owner, relay)
            super.observe(owner, observer)
        }

        override fun observeForever(observer: Observer<in X>) {
            source.observeForever(relay)
            super.observeForever(observer)
        }
    }
}
