/*
 * Keeps the SDK config as one JSON string in preferences, read and written through Gson.
 * loadConfig parses the stored string and fills gaps from the built-in defaults. saveConfig stores
 * a new string, and getConfig keeps the first loaded result in cachedConfig. Saving does not
 * refresh cachedConfig; AccountSession.handleEvent reloads and merges after a save and assigns
 * cachedConfig directly.
 */
package app.user.session

import android.content.Context
import app.graphql.AndroidSdkConfig
import app.graphql.AppQoeConfig
import app.graphql.NamespaceConfig
import app.graphql.NgpFeatureEntitlements
import app.graphql.SdkConfig
import app.graphql.types.EntitlementEntryType
import app.graphql.types.NgpHomeExperience
import app.graphql.types.NgpPostLoginNavigation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.GsonHolder
import com.netflix.mediaclient.util.PreferenceUtils

class ConfigCache(private val context: Context) {

    /**
     * Unset until getConfig or a direct assignment sets it; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedConfig: SdkConfig

    // Fills values missing from a stored config; feature entitlements are always reset.
    private fun mergeConfig(cb1: SdkConfig, cb2: SdkConfig): SdkConfig {
        val result: SdkConfig

        val android: AndroidSdkConfig?
        val sourceAndroid = cb1.androidSdkConfig
        // The Android block is filled field by field from defaults, not from cb2. Example: a
        // stored block with only isSsoDisabled true becomes false, false, true and an empty list.
        // A missing block takes the defaults' block whole.
        if (sourceAndroid != null) {
            // Non-null because the defaults built in the companion set this block.
            val fallbackAndroid = defaults.androidSdkConfig!!
            android = AndroidSdkConfig(
                isDeviceIdTokenDisabled = sourceAndroid.isDeviceIdTokenDisabled ?: fallbackAndroid.isDeviceIdTokenDisabled,
                isSharedLogoutDisabled = sourceAndroid.isSharedLogoutDisabled ?: fallbackAndroid.isSharedLogoutDisabled,
                isSsoDisabled = sourceAndroid.isSsoDisabled ?: fallbackAndroid.isSsoDisabled,
                ssoRevokedAppPackages = sourceAndroid.ssoRevokedAppPackages ?: fallbackAndroid.ssoRevokedAppPackages,
            )
        } else {
            android = defaults.androidSdkConfig
        }

        // Every other field takes cb1's value unless it is null, and then cb2's; loadConfig passes
        // defaults as cb2.
        val appQoe: AppQoeConfig? = if (cb1.appQoeConfig != null) {
            cb1.appQoeConfig
        } else {
            cb2.appQoeConfig
        }

        val homeExperience = if (cb1.ngpHomeExperience != null) {
            cb1.ngpHomeExperience
        } else {
            cb2.ngpHomeExperience
        }

        val postLoginNavigation = if (cb1.ngpPostLoginNavigation != null) {
            cb1.ngpPostLoginNavigation
        } else {
            cb2.ngpPostLoginNavigation
        }

        val featureEnabled = if (cb1.isRemoteDebugLoggerEnabled != null) {
            cb1.isRemoteDebugLoggerEnabled
        } else {
            cb2.isRemoteDebugLoggerEnabled
        }

        val accountSyncEnabled = if (cb1.isPlayerAttributionEnabled != null) {
            cb1.isPlayerAttributionEnabled
        } else {
            cb2.isPlayerAttributionEnabled
        }

        val menuEnabled = if (cb1.isLegacyGamerProfileIdSupported != null) {
            cb1.isLegacyGamerProfileIdSupported
        } else {
            cb2.isLegacyGamerProfileIdSupported
        }

        val overlayEnabled = if (cb1.isLegacyGamerAccessTokenSupported != null) {
            cb1.isLegacyGamerAccessTokenSupported
        } else {
            cb2.isLegacyGamerAccessTokenSupported
        }

        val featureEntitlements = NgpFeatureEntitlements(
            entitlements = listOf(NamespaceConfig(namespace = EntitlementEntryType.SOCIAL, enabled = false))
        )

        result = SdkConfig(
            androidSdkConfig = android,
            appQoeConfig = appQoe,
            ngpHomeExperience = homeExperience,
            ngpPostLoginNavigation = postLoginNavigation,
            isRemoteDebugLoggerEnabled = featureEnabled,
            isPlayerAttributionEnabled = accountSyncEnabled,
            isLegacyGamerProfileIdSupported = menuEnabled,
            isLegacyGamerAccessTokenSupported = overlayEnabled,
            ngpFeatureEntitlements = featureEntitlements,
        )

        return result
    }

    /**
     * Returns the defaults object itself, without merging, when nothing or an empty string is
     * stored. A parse failure is logged with the stored text and also yields the defaults.
     */
    fun loadConfig(): SdkConfig {
        val stored = PreferenceUtils.getString(context, "", null)

        if (stored.isNullOrEmpty()) {
            return defaults
        }

        Log.a("", "" + stored)

        return try {
            val parsed: SdkConfig = GsonHolder.gson.fromJson(stored, SdkConfig::class.java)
            mergeConfig(parsed, defaults)
        } catch (e: Exception) {
            errorReporter.logError("" + stored, e)
            defaults
        }
    }

    /**
     * A null config is ignored, so the previously stored JSON stays. A serialization failure is
     * logged and nothing is written.
     */
    fun saveConfig(cb1: SdkConfig?) {
        val prefix = ""
        if (cb1 == null) {
            return
        }
        try {
            val json = GsonHolder.gson.toJson(cb1)
            Log.a("", prefix + json)
            PreferenceUtils.putString(context, "", json)
        } catch (e: Exception) {
            errorReporter.logError("" + cb1, e)
        }
    }

    /**
     * The first call loads from preferences. Later calls return the held value even if the stored
     * JSON has changed since, until cachedConfig is reassigned.
     */
    fun getConfig(): SdkConfig {
        if (!::cachedConfig.isInitialized) {
            cachedConfig = loadConfig()
        }
        return cachedConfig
    }

    companion object {
        /**
         * One instance shared by this class and AccountSession for error reports.
         */
        val errorReporter = ErrorReporter()
        /**
         * Used as the fallback for an empty or unreadable store and as the gap filler in
         * mergeConfig. Navigation-level tracking samples at 100, while the other trackers are at
         * 0.
         */
        val defaults: SdkConfig

        init {
            defaults = SdkConfig(
                androidSdkConfig = AndroidSdkConfig(
                    isDeviceIdTokenDisabled = false,
                    isSharedLogoutDisabled = false,
                    isSsoDisabled = false,
                    ssoRevokedAppPackages = emptyList(),
                ),
                appQoeConfig = AppQoeConfig(
                    navigationLevelTrackingSamplePercentage = 100,
                    cpuTrackingSamplePercentage = 0,
                    batteryTrackingSamplePercentage = 0,
                    memoryTrackingSamplePercentage = 0,
                    fpsPerfTrackingSamplePercentage = 0,
                    networkPerfTrackingSamplePercentage = 0,
                ),
                ngpHomeExperience = NgpHomeExperience.OFFLINE_MENU,
                ngpPostLoginNavigation = NgpPostLoginNavigation.NONE,
                isRemoteDebugLoggerEnabled = false,
                isPlayerAttributionEnabled = false,
                isLegacyGamerProfileIdSupported = true,
                isLegacyGamerAccessTokenSupported = true,
                ngpFeatureEntitlements = NgpFeatureEntitlements(
                    entitlements = listOf(NamespaceConfig(namespace = EntitlementEntryType.SOCIAL, enabled = false))
                ),
            )
        }
    }
}
