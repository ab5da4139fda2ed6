// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview AAR): gives the
// list its orientation.
package androidx.recyclerview.widget

import android.content.Context

/**
 * Context and reverseLayout are ignored here, unlike androidx.
 */
open class LinearLayoutManager(context: Context?, override val orientation: Int, reverseLayout: Boolean) :
    RecyclerView.LayoutManager()
