/*
 * Classifies the device's active network by its transport. It returns NONE when there is no
 * connectivity service or no active network.
 */
package z2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** How the device is connected, if at all. */
enum class ConnectionType {
    NONE, WIFI, CELLULAR, ETHERNET, OTHER
}

fun getConnectionType(context: Context): ConnectionType {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return ConnectionType.NONE
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ConnectionType.NONE
    // Transports are tested in order, so a network that reports both Wi-Fi and cellular yields
    // WIFI; a network with none of the three yields OTHER.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
        else -> ConnectionType.OTHER
    }
}
