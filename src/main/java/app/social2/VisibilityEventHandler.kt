/*
 * Handles a visibility change by setting loading and running UpdateVisibilityCoroutine on the IO
 * dispatcher, and that coroutine clears loading. Non-social events go to the base handler; other
 * social events are dropped.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import social.events.SocialUiEvent
import social.events.VisibilityChangeUiEvent

class VisibilityEventHandler(
   private val viewModel: OnlineVisibilityViewModel,
) : UiEventHandler {

   override fun onUiEvent(uiEvent: UiEvent) {
      when (uiEvent) {
         is SocialUiEvent -> {
            when(uiEvent) {
               is VisibilityChangeUiEvent -> {
                  viewModel.apply {
                     val setting = uiEvent.setting
                     // Loading is set on the calling thread before the launch, and only the
                     // coroutine clears it.
                     setLoading(true)
                     viewModelScope.launch(Dispatchers.IO) {
                        UpdateVisibilityCoroutine(viewModel, setting).run()
                     }
                  }
               }
            }
         }
         else -> viewModel.uiEventHandler.onUiEvent(uiEvent)
      }
   }
}
