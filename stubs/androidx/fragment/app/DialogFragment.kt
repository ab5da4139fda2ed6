// Stand-in for androidx.fragment.app.DialogFragment (not served as a jar): a Fragment shown in a
// framework Dialog. The dialog is made before the view, takes the fragment's view as its content
// once the view exists, shows with the fragment's start and hides with its stop; dismiss()
// removes the fragment.
package androidx.fragment.app

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

open class DialogFragment : Fragment() {

    var dialog: Dialog? = null
        private set

    // With no theme of its own, the dialog takes the framework's dialog theme that gives a window its
    // minimum width (most of the screen's width), not one as narrow as its content's widest fixed view.
    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), if (theme != 0) theme else android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)

    open val theme: Int get() = 0

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val made = dialog ?: onCreateDialog(savedInstanceState).also { dialog = it }
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(made.context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val content = view ?: return
        (content.parent as? ViewGroup)?.removeView(content)
        dialog?.setContentView(content)
        dialog?.setOnDismissListener { if (isAdded) dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    /** Adds the fragment to the manager (no container: its view goes into the dialog). */
    fun show(manager: android.app.FragmentManager, tag: String?) {
        // Takes the framework's FragmentManager, where androidx's show takes its own
        // FragmentManager.
        manager.beginTransaction().add(this, tag).commit()
    }

    fun dismiss() {
        // State loss is allowed here, which androidx allows only in dismissAllowingStateLoss, not
        // in dismiss.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}
