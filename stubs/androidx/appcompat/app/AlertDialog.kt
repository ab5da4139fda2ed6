// Stands in for androidx.appcompat.app.AlertDialog: a framework Dialog (called members are the
// Dialog's own show() and window).
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context

/**
 * No Builder, unlike appcompat's AlertDialog.
 */
open class AlertDialog protected constructor(context: Context) : Dialog(context)
