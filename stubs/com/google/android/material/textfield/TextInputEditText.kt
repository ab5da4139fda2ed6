// Stand-in for the material components' TextInputEditText (not served as a jar):
// the framework's EditText under that name.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * A plain EditText under Material's name.
 */
open class TextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
