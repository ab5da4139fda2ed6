/*
 * Holds a user's session as an agent, with one lazily built ConfigCache and one UserAgentImpl.
 * fetchSdkConfig builds device details and sends them in an NgpSdkConfigQuery through the user
 * agent's GraphQL repository. It then saves the answer through the cache and replays the AuthEvent
 * merge. UserSessionListener also calls handleEvent from its status callbacks. Work is launched in
 * the background context and moved onto the dispatcher with withContext.
 */
package app.user.session

import agent.crypto.CryptoAgent
import agent.crypto.CryptoAgentImpl
import agent.registry.AgentBase
import agent.registry.AgentRegistry
import android.os.Build
import app.graphql.Game
import app.graphql.NgpSdkConfigQuery
import app.graphql.types.AppData
import app.graphql.types.SdkConfigInput
import app.graphql.types.DeviceInfoInput
import com.apollographql.apollo3.api.Optional
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.DevicePropertyReader
import com.netflix.mediaclient.util.ValueFormatter
import com.netflix.mediaclient.util.VersionUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import diagnostics.DiagnosticsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AccountSession(
    context: PlatformClientContext,
    projectors: List<Class<*>>,
    val dispatcher: CoroutineDispatcher,
    private val backgroundContext: CoroutineContext,
) : AgentBase(context = context, protoProjectors = projectors, coroutineContext = backgroundContext), SessionContract {

    override fun getAgentName(): String = ""

    /**
     * Launch calls here and in UserSessionListener resolve their scope to the background context
     * passed in.
     */
    override val coroutineContext: CoroutineContext
        get() = backgroundContext

    var cachedUserInfo: Game? = null
    var userAgent: UserAgent? = null
    var statusListener: UserSessionListener? = null

    /**
     * Created on first access and then shared, so handleEvent and fetchSdkConfig read and write
     * the same running config.
     */
    val cacheHolder: Lazy<ConfigCache> = lazy { createCache(context) }

    val userAgentHolder: Lazy<UserAgentImpl> = lazy { createUserAgent(this) }

    companion object SessionCompanion {
        const val DEFAULT_FLAGS = 0

        private suspend fun fetchUserInfo(accountSession: AccountSession): Game? {
            return withContext(accountSession.dispatcher) {
                FetchUserInfoAction(accountSession).run()
            }
        }

        /**
         * Rewrites the cache's running config from the stored one. getConfig supplies the running
         * config, loading it on first use, and the freshly loaded config replaces only the named
         * fields. Example: if stored isPlayerAttributionEnabled is true and running is false, the
         * value becomes true after AuthEvent. It stays false after OfflineEvent, which copies only
         * the home experience and post-login navigation.
         */
        internal fun handleEvent(accountSession: AccountSession, event: SessionEvent) {
            val cache: ConfigCache
            when (event) {
                SessionEvent.AuthEvent -> {
                    cache = accountSession.cacheHolder.value
                    val freshConfig = cache.loadConfig()
                    val current = cache.getConfig()
                    val merged = current.copy(
                        ngpHomeExperience = freshConfig.ngpHomeExperience,
                        ngpPostLoginNavigation = freshConfig.ngpPostLoginNavigation,
                        isPlayerAttributionEnabled = freshConfig.isPlayerAttributionEnabled,
                    )
                    cache.cachedConfig = merged
                }
                SessionEvent.OfflineEvent -> {
                    cache = accountSession.cacheHolder.value
                    val freshConfig = cache.loadConfig()
                    val current = cache.getConfig()
                    val merged = current.copy(
                        ngpHomeExperience = freshConfig.ngpHomeExperience,
                        ngpPostLoginNavigation = freshConfig.ngpPostLoginNavigation,
                    )
                    cache.cachedConfig = merged
                }
                SessionEvent.ReconnectEvent -> {
                    // Only forces the cache to exist; the running config is left as it is.
                    accountSession.cacheHolder.value
                }
            }
        }

        /**
         * Collects device details as Optional values for the config query. Any exception while
         * reading them is logged and produces a DeviceInfoInput with all eight values Absent. This
         * includes a failed cast of the registry, or of the crypto agent to CryptoAgentImpl.
         */
        private fun buildDeviceInfo(accountSession: AccountSession): DeviceInfoInput {
            var result: DeviceInfoInput
            try {
                val sdkVersion = Optional.presentIfNotNull(VersionUtils.getVersionCode(accountSession.context.androidContext()).toInt())
                val brand = Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' })
                val model = Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' })
                val androidVersion = Optional.presentIfNotNull(Build.VERSION.SDK_INT)
                val deviceProperty = Optional.presentIfNotNull(DevicePropertyReader.read(""))
                val extraDeviceProperty = Optional.presentIfNotNull(DevicePropertyReader.read(""))
                val registry = accountSession.registry() as AgentRegistry
                // When no CryptoAgent is registered, the encryption version is Absent rather than
                // an error.
                val crypto = registry.getAgent(CryptoAgent::class.java) as CryptoAgent?
                val encryptionVer = Optional.presentIfNotNull(
                    if (crypto != null) ValueFormatter.format((crypto as CryptoAgentImpl).currentVersion()) else null
                )
                val diag = Optional.presentIfNotNull(DiagnosticsProvider.get())
                result = DeviceInfoInput(
                    sdkVersion, brand, model, androidVersion, deviceProperty, extraDeviceProperty,
                    encryptionVer, diag
                )
            } catch (e: Exception) {
                ConfigCache.errorReporter.logError("", e)
                result = DeviceInfoInput(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)
            }
            return result
        }

        private fun createCache(context: PlatformClientContext): ConfigCache {
            val context2 = context.androidContext()
            return ConfigCache(context2)
        }

        private fun createUserAgent(accountSession: AccountSession): UserAgentImpl {
            return UserAgentImpl(accountSession)
        }
    }

    /**
     * Returns the held user info without switching context when it is set. Otherwise it runs
     * CachedOrFetchAction on the dispatcher and returns its result.
     */
    suspend fun getCachedOrFetch(): Game? {
        val cached = cachedUserInfo
        return if (cached != null) {
            cached
        } else {
            withContext(dispatcher) {
                CachedOrFetchAction(this@AccountSession).run()
            }
        }
    }

    /** The server's SDK config for this device, saved through the cache; the running config takes it up. */
    suspend fun fetchSdkConfig() {
        // If device reading failed, both values below are Absent and getOrNull yields null, so
        // AppData carries Absent fields. Otherwise SDK_INT 34, for example, is sent as osVersion
        // "34".
        val device = buildDeviceInfo(this)
        val params = SdkConfigInput(Optional.present(AppData(
            sdkVersion = Optional.presentIfNotNull(device.sdkVersion.getOrNull()?.toString()),
            osVersion = Optional.presentIfNotNull(device.androidVersion.getOrNull()?.toString()),
        )))
        // A missing data block or a null sdkConfig passes null on. saveConfig ignores null,
        // leaving the previously stored JSON in place.
        val config = userAgentHolder.value.graphQLRepository.executeQuery(NgpSdkConfigQuery(params)).data?.sdkConfig
        cacheHolder.value.saveConfig(config)
        // Runs after saving because the AuthEvent merge reads the stored JSON back through
        // loadConfig.
        handleEvent(this, SessionEvent.AuthEvent)
    }

    override fun start() {
        // Returns at once; SessionStartAction runs in the background context.
        launch {
            SessionStartAction(this@AccountSession).run()
        }
    }
}
