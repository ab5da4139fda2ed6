/*
 * Reports connectivity as a SessionHolder by reading the z2 connection type again on each call:
 * NONE maps to OFFLINE, and any other type maps to ONLINE.
 */
package app.net.retry

import android.content.Context
import z2.ConnectionType
import z2.getConnectionType

class NetworkStatusProvider(val context: Context) {

    fun getNetworkStatus(): SessionHolder {
        val connectionType: ConnectionType = getConnectionType(context)
        return SessionHolder(
            if (connectionType == ConnectionType.NONE) {
                FooterImpressionLambda.OFFLINE
            } else {
                FooterImpressionLambda.ONLINE
            }
        )
    }
}
