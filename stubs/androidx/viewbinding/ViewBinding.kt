// Stand-in for androidx.viewbinding (viewbinding, an Android AAR no registry serves as a jar):
// the interface generated bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
