/*
 * Keeps the state shared by social screens as state flows plus a one-shot event stream, while
 * subclasses supply fetchData and the UI event handler. RefreshCoroutine reads backPending, sets
 * loading or refreshing around fetchData and reports failures through showError. setEnabled starts
 * that refresh the first time the view model is enabled.
 */
package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseSocialViewModel(val appView: AppView) : ViewModel() {
   val events = SingleLiveEvent<SocialState>()
   val refreshing = MutableStateFlow(false)
   val loading = MutableStateFlow(true)
   val errorState = MutableStateFlow(ErrorDialogState(show = false))
   val enabledState = MutableStateFlow(true)
   val initialState = MutableStateFlow(true)

   abstract fun getEventHandler(): UiEventHandler

   open fun onCloseErrorDialog(closeErrorDialogEvent: BaseUiEvent.CloseErrorDialog) {
      val hiddenErrorState =
         ErrorDialogState(
            show = false,
         )
      showError(hiddenErrorState)

      // After the dialog is hidden, a BaseUiEvent attached as the close action is forwarded to the
      // subclass handler; any other value is dropped.
      val uiEventOnClose = closeErrorDialogEvent.uiEventOnClose
      if (uiEventOnClose is BaseUiEvent) {
         getEventHandler().onUiEvent(uiEventOnClose)
      }
   }

   fun showError(showError: ErrorDialogState) {
      errorState.update { showError }
   }

   fun setEnabled(enabled: Boolean) {
      // Only the first call with enabled true flips initialState to false and launches one
      // refresh; later calls leave it false, so no further refresh starts here.
      initialState.update { initial ->
         if (initial && enabled) {
            viewModelScope.launch { RefreshCoroutine(this@BaseSocialViewModel).run() }
            false
         } else initial
      }
      enabledState.value = enabled
   }

   abstract suspend fun fetchData() : Boolean

   val uiEventHandler = BaseUiEventHandler(this)
   /**
    * Starts true, so the first refresh reports through loading and its error dialog retries by
    * navigating back. Cleared after a successful fetch.
    */
   var backPending = true

   fun setLoading(isLoading: Boolean) {
      loading.update { isLoading }
   }
}
