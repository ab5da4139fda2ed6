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

    lateinit var cachedConfig: SdkConfig

    // Fills values missing from a stored config; feature entitlements are always reset.
    private fun mergeConfig(cb1: SdkConfig, cb2: SdkConfig): SdkConfig {
        val result: SdkConfig

        val android: AndroidSdkConfig?
        val sourceAndroid = cb1.androidSdkConfig
        if (sourceAndroid != null) {
            val fallbackAndroid = defaults.androidSdkConfig!!
            android = AndroidSdkConfig(
                sdkEnabled = sourceAndroid.sdkEnabled ?: fallbackAndroid.sdkEnabled,
                debugToolsEnabled = sourceAndroid.debugToolsEnabled ?: fallbackAndroid.debugToolsEnabled,
                tracingEnabled = sourceAndroid.tracingEnabled ?: fallbackAndroid.tracingEnabled,
                enabledFeatures = sourceAndroid.enabledFeatures ?: fallbackAndroid.enabledFeatures,
            )
        } else {
            android = defaults.androidSdkConfig
        }

        val appQoe: AppQoeConfig? = if (cb1.appQoeConfig != null) {
            cb1.appQoeConfig
        } else {
            cb2.appQoeConfig
        }

        val homeExperience = if (cb1.homeExperience != null) {
            cb1.homeExperience
        } else {
            cb2.homeExperience
        }

        val postLoginNavigation = if (cb1.postLoginNavigation != null) {
            cb1.postLoginNavigation
        } else {
            cb2.postLoginNavigation
        }

        val featureEnabled = if (cb1.featureEnabled != null) {
            cb1.featureEnabled
        } else {
            cb2.featureEnabled
        }

        val accountSyncEnabled = if (cb1.accountSyncEnabled != null) {
            cb1.accountSyncEnabled
        } else {
            cb2.accountSyncEnabled
        }

        val menuEnabled = if (cb1.menuEnabled != null) {
            cb1.menuEnabled
        } else {
            cb2.menuEnabled
        }

        val overlayEnabled = if (cb1.overlayEnabled != null) {
            cb1.overlayEnabled
        } else {
            cb2.overlayEnabled
        }

        val featureEntitlements = NgpFeatureEntitlements(
            entitlements = listOf(NamespaceConfig(type = EntitlementEntryType.SOCIAL, isEnabled = false))
        )

        result = SdkConfig(
            androidSdkConfig = android,
            appQoeConfig = appQoe,
            homeExperience = homeExperience,
            postLoginNavigation = postLoginNavigation,
            featureEnabled = featureEnabled,
            accountSyncEnabled = accountSyncEnabled,
            menuEnabled = menuEnabled,
            overlayEnabled = overlayEnabled,
            featureEntitlements = featureEntitlements,
        )

        return result
    }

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

    fun getConfig(): SdkConfig {
        if (!::cachedConfig.isInitialized) {
            cachedConfig = loadConfig()
        }
        return cachedConfig
    }

    companion object {
        val errorReporter = ErrorReporter()
        val defaults: SdkConfig

        init {
            defaults = SdkConfig(
                androidSdkConfig = AndroidSdkConfig(
                    sdkEnabled = false,
                    debugToolsEnabled = false,
                    tracingEnabled = false,
                    enabledFeatures = emptyList(),
                ),
                appQoeConfig = AppQoeConfig(
                    maxBitrateMbps = 100,
                    maxFrameRate = 0,
                    maxResolutionHeight = 0,
                    videoCodecs = 0,
                    maxDecodeBatchSize = 0,
                    maxDecodePrefetchDepth = 0,
                ),
                homeExperience = NgpHomeExperience.OFFLINE_MENU,
                postLoginNavigation = NgpPostLoginNavigation.NONE,
                featureEnabled = false,
                accountSyncEnabled = false,
                menuEnabled = true,
                overlayEnabled = true,
                featureEntitlements = NgpFeatureEntitlements(
                    entitlements = listOf(NamespaceConfig(type = EntitlementEntryType.SOCIAL, isEnabled = false))
                ),
            )
        }
    }
}
