/*
 * Copies any returned visibility setting into the view model; true means no error.
 */
package app.social2

class FetchVisibilityCoroutine(val vm: OnlineVisibilityViewModel) {
   suspend fun run() : Boolean {
      val response = vm.repo.getOnlineVisibility()
      response.data?.let {
         vm.onlineVisibility.value = it
      }
      return (response.error == null)
   }
}
