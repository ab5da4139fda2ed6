// Stand-in for androidx.fragment.app.FragmentActivity (not served as a jar): the activity that
// hosts androidx fragments. Fragments here are framework fragments, so the framework's
// fragment manager hosts them.
package androidx.fragment.app

import androidx.activity.ComponentActivity

/**
 * Empty here; androidx adds getSupportFragmentManager.
 */
open class FragmentActivity : ComponentActivity()
