package ui.binding

import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** A list title (its root is the title view). */
class ListTitleBinding(override val root: NetflixTextView, val title: NetflixTextView) : ViewBinding
