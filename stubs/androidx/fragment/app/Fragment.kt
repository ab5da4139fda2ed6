// Stand-in for androidx.fragment (not served as a jar): a Fragment over the framework's
// fragments, with the members the project calls.
package androidx.fragment.app

open class Fragment : android.app.Fragment()
