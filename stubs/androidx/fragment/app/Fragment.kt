// Stand-in for androidx.fragment (not served as a jar): a Fragment over the framework's
// fragments, with the members the project calls. It is a LifecycleOwner and ViewModelStoreOwner
// driven by the framework callbacks, and has a view lifecycle owner that lives from the view's
// creation to onDestroyView.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class Fragment : android.app.Fragment(), LifecycleOwner, ViewModelStoreOwner {

    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore: ViewModelStore = ViewModelStore()

    private class ViewOwner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private var viewOwner: ViewOwner? = null

    /** The owner of the fragment's view: created with the view, destroyed in onDestroyView. */
    val viewLifecycleOwner: LifecycleOwner
        get() = viewOwner ?: ViewOwner().also {
            // Made on first access even when there is no view, where androidx throws when
            // getView() is null.
            it.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) it.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            viewOwner = it
        }

    /** The host activity, as androidx types it (the framework's getActivity() is final). */
    @get:JvmName("getFragmentActivity")
    val activity: FragmentActivity?
        get() = getActivity() as? FragmentActivity

    fun requireActivity(): FragmentActivity =
        activity ?: throw IllegalStateException("Fragment $this not attached to a FragmentActivity.")

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView().")

    private fun event(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
        viewOwner?.registry?.handleLifecycleEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        event(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        event(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        event(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        event(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewOwner = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // The store lives in this fragment object, so it survives a configuration change only if
        // the framework keeps the instance; androidx keeps it in the fragment manager.
        if (getActivity()?.isChangingConfigurations != true) viewModelStore.clear()
        super.onDestroy()
    }
}
