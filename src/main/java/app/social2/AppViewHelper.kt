/*
 * Turns the social screens' client-logging events into Logger calls. Selection events log Selected
 * with the event's view and parent, using this screen's appView when the event names no parent.
 * Presentation events log Presented with only the view. Events of any other type fall through the
 * when and are not logged.
 */
package app.social2

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import social.events.ClEvent1
import social.events.ClEvent2
import social.events.PlayerBlockClEvent
import social.events.ReportCancelEvent
import social.events.SocialPlayerRowPresented
import social.events.SocialSelected

/**
 * The client logging of the social lists and sheets: a chosen control is logged as selected on its
 * parent view, a shown row or card as presented, a closed or cancelled sheet as hidden.
 */
class AppViewHelper(
    private val viewModel: SocialListViewModel,
    private val appView: AppView,
) : ClEventHandler {

    override fun onClEvent(clEvent: ClEvent) {
        // A block event with an action is logged as a select command; one without an action is
        // logged as a hide command.
        when (clEvent) {
            is SocialSelected -> selected(clEvent.appView, clEvent.parentView ?: appView, CommandValue.SelectCommand)
            is ClEvent2 -> selected(clEvent.targetView, clEvent.view ?: appView, CommandValue.SelectCommand)
            is PlayerBlockClEvent -> selected(
                clEvent.appView,
                clEvent.parentView ?: appView,
                if (clEvent.action != null) CommandValue.SelectCommand else CommandValue.HideCommand,
            )
            is ReportCancelEvent -> selected(clEvent.appView, clEvent.parentView ?: appView, CommandValue.HideCommand)
            is ClEvent1 -> Logger.INSTANCE.logEvent(Presented(clEvent.appView, null, null))
            is SocialPlayerRowPresented -> Logger.INSTANCE.logEvent(Presented(clEvent.appView, null, null))
        }
    }

    /**
     * Every Selected event has the same shape: view, parent and command.
     */
    private fun selected(view: AppView, parentView: AppView, command: CommandValue) {
        Logger.INSTANCE.logEvent(Selected(view, parentView, command, null))
    }
}
