/*
 * Maps each BaseUiEvent to a view-model action. Closing the error dialog goes back to the view
 * model, while navigation and retry-connectivity events are posted as one-shot SocialState values.
 * Refresh launches a RefreshCoroutine, and events that are not BaseUiEvent are ignored.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.launch

class BaseUiEventHandler(
   private val viewModel: BaseSocialViewModel,
) : UiEventHandler {

   override fun onUiEvent(uiEvent: UiEvent) {
      if (uiEvent is BaseUiEvent) {
         when (uiEvent) {
            is BaseUiEvent.CloseErrorDialog -> viewModel.onCloseErrorDialog(uiEvent)

            BaseUiEvent.BackToGame -> {
               viewModel.events.postValue(FinishFlow)
            }

            BaseUiEvent.NavigationBack -> {
               viewModel.events.postValue(BackEvent)
            }

            // Refresh takes the same path as the first enable, so backPending decides between
            // loading and refreshing.
            BaseUiEvent.Refresh -> {
               val vm = viewModel
               vm.viewModelScope.launch {
                  RefreshCoroutine(vm).run()
               }
            }

            BaseUiEvent.RetryConnectivity -> {
               viewModel.events.postValue(EmptySocialState)
            }
         }
      }
   }
}
