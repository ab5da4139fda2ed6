package app.deviceid

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.b_2
import store.BaseStoreImpl

/**
 * Store for the device ID mutex; any response is treated as success.
 */
class DeviceIdMutexStore(
    baseStoreImpl: BaseStoreImpl,
    callback: NgpStoreApi.a_2
) : b_2(baseStoreImpl, callback) {

    override fun a(s: String): Any {
        Log.a("nf_read_deviceid_mutex", "DeviceID mutex response was " + s)
        // The content is never parsed, so an empty or malformed response still returns true.
        return true
    }

    override fun b(): String {
        return "deviceidmutex"
    }
}
