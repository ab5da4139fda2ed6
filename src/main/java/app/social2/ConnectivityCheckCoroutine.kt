/*
 * Checks connectivity through the repository; succeeds only when no error returns.
 */
package app.social2

class ConnectivityCheckCoroutine(val vm: ConnectivityViewModel) {

    suspend fun run(): Boolean {
        val response = vm.repo.checkConnectivity()
        return (response.error == null)
    }
}
