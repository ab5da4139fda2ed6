/*
 * Hides the soft keyboard, either for whichever view has focus in a fragment's activity or for one
 * given text field. Both paths look up the input method service under the name held in
 * serviceName.
 */
package app.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText

object KeyboardUtils {

    private lateinit var serviceName: String; private lateinit var paramName: String; private lateinit var nullMessage: String

    /** Hides the (software) keyboard from the view provided from [fragment]. */
    fun hideKeyboard(fragment: Fragment) {
        val inputMethodManager = fragment.context?.getSystemService(serviceName) as InputMethodManager
        // When nothing has focus, a new unattached View stands in, so a window token can still be
        // read.
        val view: View = fragment.activity?.currentFocus ?: View(fragment.context)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /** Hides the (software) keyboard from the [textInputEditText] provided.*/
    fun hideKeyboardFromView(textInputEditText: TextInputEditText) {
        val inputMethodManager = textInputEditText.context.getSystemService(serviceName) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)
    }

    /**
     * Runs on first access to the object, so serviceName is assigned before either hide method
     * reads it.
     */
    init {
        initStrings(false)
    }

    // Decodes the strings used by this object.
    fun initStrings(reset: Boolean) {
        if (reset) {
            initStrings(false)
        }
        serviceName = NoUnderlineUrlSpan.xorDecode("")
        paramName = NoUnderlineUrlSpan.xorDecode("")
        nullMessage = NoUnderlineUrlSpan.xorDecode("")
    }
}
