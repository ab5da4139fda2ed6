/*
 * Every item selection becomes one Selected event at AppView.UNKNOWN, logged at once through the
 * client-logging Logger.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Selected
import org.json.JSONObject

/** Client logging of the menu's items, tagged with the gameplay session the menu opened in. */
class MenuCL(private val gamePlaySessionId: String?) {
    /** A menu item was selected; command says what it does. */
    fun logItemSelected(item: String, command: CommandValue = CommandValue.SelectCommand) {
        Logger.logEvent(Selected(AppView.UNKNOWN, null, command, TrackingInfo {
            // org.json removes a key that is put with a null value, so a null session id leaves
            // that key out.
            JSONObject().put("menuItem", item).put("gamePlaySessionId", gamePlaySessionId)
        }))
    }
}
