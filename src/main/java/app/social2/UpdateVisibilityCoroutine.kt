/*
 * Sends a visibility choice to the repository and stores it locally only when data comes back;
 * otherwise it shows an error dialog. Loading is cleared even if the call throws.
 */
package app.social2

import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import kotlinx.coroutines.flow.update

class UpdateVisibilityCoroutine (val vm: OnlineVisibilityViewModel,val setting: OnlineVisibilitySetting) {
    suspend fun run() {
      try {
         val response = vm.repo.setOnlineVisibility(setting)
         if (response.data != null) {
            vm.onlineVisibility.update { setting }
         } else {
            vm.showError(ErrorDialogState(show = true))
         }
      } finally {
         vm.setLoading(false)
      }
    }
}
