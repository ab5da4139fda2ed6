// Stand-in for androidx.lifecycle's LiveData (lifecycle-livedata, an Android AAR that no registry
// serves as a jar): a value holder whose observers are tied to a LifecycleOwner. Observers get the
// latest value while their owner is at least STARTED and are removed when it is DESTROYED.
// setValue runs on the main thread; postValue hands the value to the main looper.
// Written in Java, as the real class is, so that Kotlin callers see `value` as a property that
// MutableLiveData makes writable.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * There is no observeForever, no onActive or onInactive hook and no main-thread check here, unlike
 * androidx.
 */
public abstract class LiveData<T> {
    private static final int START_VERSION = -1;
    private static final Object NOT_SET = new Object();

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = START_VERSION;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) removeObserver(observer);
            else deliver(this);
        }
    }

    private final LinkedHashMap<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private Handler mainHandler;
    private Object data = NOT_SET;
    private int version = START_VERSION;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        Binding binding = new Binding(owner, observer);
        // A repeated observer is ignored even for another owner; androidx throws
        // IllegalArgumentException.
        if (bindings.putIfAbsent(observer, binding) != null) return;
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding == null) return;
        binding.owner.getLifecycle().removeObserver(binding);
    }

    protected void setValue(T value) {
        data = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings.values())) deliver(binding);
    }

    protected void postValue(T value) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        // Each post is delivered; androidx coalesces posts pending at once, so only the last
        // arrives.
        mainHandler.post(() -> setValue(value));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (!binding.active() || binding.lastVersion >= version || data == NOT_SET) return;
        binding.lastVersion = version;
        binding.observer.onChanged((T) data);
    }
}
