package app.social2

import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import kotlinx.coroutines.flow.update

class RefreshCoroutine (val vm: BaseSocialViewModel) {
   suspend fun run() {
      // While backPending is set, progress shows through loading instead of refreshing.
      if (vm.backPending) vm.setLoading(true)
      else vm.refreshing.update { true }
      var success = true
      try {
         success = vm.fetchData()
         if (!success) {
            vm.showError(
               ErrorDialogState(
                  show = true,
                  onRetry = if (vm.backPending) BaseUiEvent.NavigationBack else null,
               )
            )
         }
      } finally {
         // On failure, backPending and loading stay set, so a retry takes this path again.
         if (success) {
            vm.backPending = false
            vm.setLoading(false)
         }
         vm.refreshing.update { false }
      }
   }
}
