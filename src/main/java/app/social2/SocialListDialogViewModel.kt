/*
 * Adapts the social list view model for use in a dialog. Each of the three dismiss and cancel
 * paths first runs the base reset and follow-up dispatch. Then, when asked to notify, it sets
 * dismissEvent to Unit so the dialog's host can react.
 */
package app.social2

import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import social.events.SheetEvent

class SocialListDialogViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialCl
) : SocialListViewModel(socialRepo, appView, socialUiCl) {

    // Set when a dismissal asks to notify listeners
    val dismissEvent = MutableStateFlow<Unit?>(null)

    override fun dismissPrimaryAndDispatch(notifyListeners: Boolean, event: UiEvent?) {
        super.dismissPrimaryAndDispatch(notifyListeners, event)
        // StateFlow conflates equal values, so a collector sees a new emission only when
        // dismissEvent goes from null to Unit. Setting Unit again while it is already Unit emits
        // nothing.
        if (notifyListeners) dismissEvent.value = Unit
    }

    override fun dismissSecondaryAndDispatch(notifyListeners: Boolean, sheetEvent: SheetEvent?) {
        super.dismissSecondaryAndDispatch(notifyListeners, sheetEvent)
        if (notifyListeners) dismissEvent.value = Unit
    }

    override fun cancelLoadingAndDispatch(notifyListeners: Boolean, event: UiEvent?) {
        super.cancelLoadingAndDispatch(notifyListeners, event)
        if (notifyListeners) dismissEvent.value = Unit
    }

    /**
     * Returns true at once, without fetching or suspending.
     */
    override suspend fun fetchData(): Boolean {
        return true
    }
}
