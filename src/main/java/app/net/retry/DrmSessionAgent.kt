/*
 * Sets up a DRM session over an MslClient, makes sure a key exchange has run, and sends license
 * requests whose responses can start retries, redirects or clock syncing. acquireLicense builds
 * the MslClient and then calls ensureKeyExchange, which runs requestLicense directly or launches a
 * task; each normal return from acquireLicense comes right after one notifyInitialized call with
 * an AppStatus. requestLicense sends with up to four attempts and then checks the response for
 * several entries in turn: a Base64 payload, a retry instruction, an error object and a server
 * timestamp. The retryCount field is shared by acquireLicense and requestLicense and checked
 * against MaxRetryCount in both. Sibling agents come from the registry lazily, on first use.
 */
package app.net.retry

import agent.registry.AgentBase
import agent.registry.AgentRegistry
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.net.retry.StringCipher.decrypt
import app.network.ReadinessAgent
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.Base64Util
import com.netflix.mediaclient.util.ClockSync
import com.netflix.mediaclient.util.ErrorCodeUtil
import com.netflix.mediaclient.util.PreferenceUtil
import com.netflix.mediaclient.util.StringUtil
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext
import config.ConfigAgent
import crypto.CryptoAgent
import game.session.GameSessionAgent
import game.session.GameSessionAgentImpl
import kotlinx.coroutines.launch
import message.MessageObject
import mslclient.MslClient
import mslerrors.ClientError
import mslrequest.MslRequestSender
import reporting.DefaultStatusReporter
import retrypolicy.BackoffPolicy
import retrypolicy.UrlValidator
import sessioncache.SessionCache
import statuses.AppStatus
import statuses.ErrorStatus
import statuses.Statuses

/**
 * Limit for retryCount. Every check increments first and then compares, so counts 1 to 5 may retry
 * and the sixth is refused.
 */
private const val MaxRetryCount: Int = 5

/**
 * Runs as a registered agent: it reaches other agents through registry() and reports outcomes
 * through notifyInitialized and statusReporter.
 */
class DrmSessionAgent(
    context: PlatformClientContext,
    private val statusReporter: DefaultStatusReporter,
    registeredServices: List<Class<out Agent>>
) : AgentBase(context, registeredServices), AsyncImageScopeUpdate {

    /**
     * Bound to the main thread's Looper, so anything posted to it runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built once per agent, so the same instance answers canRetry and nextDelayMs for every
     * error-2 response.
     */
    private val backoffPolicy = createBackoffPolicy()
    /**
     * Raised by the 207003 path in acquireLicense and by both retry paths in requestLicense. No
     * shown code lowers it, so the limit applies across calls.
     */
    private var retryCount = 0
    /**
     * Set only in acquireLicense. Any method that reads it before that assignment succeeds gets
     * UninitializedPropertyAccessException.
     */
    private lateinit var mslSession: MslClient
    /**
     * Computed once at construction and returned as is by getAgentName.
     */
    private val agentName = decrypt("")
    /**
     * Wraps retryFetch so it can be posted to a Handler or another scheduler.
     */
    internal val fetchRunnable = Runnable { retryFetch() }
    /**
     * Each lazy runs its registry lookup on the first .value read and caches the result; only the
     * config agent is typed nullable.
     */
    private val configAgentLazy = lazy<ConfigAgent?>(::getConfigAgent)
    private val userAgentLazy = lazy<UserAgent>(::getUserAgent)
    private val cryptoAgentLazy = lazy<CryptoAgent>(::getCryptoAgent)
    private val mslAgentLazy = lazy<GameSessionAgent>(::getMslAgent)

    /**
     * Needs acquireLicense to have set mslSession first. It holds the session object's monitor
     * while clearing its key store.
     */
    fun clearSession() {
        synchronized(mslSession) {
            mslSession.keyStore.clear()
        }
    }

    override fun acquireLicense() {
        Log.debug(decrypt(""), decrypt(""))
        // Reading the crypto and user agent lazies here forces their registry lookups before the
        // try block.
        val entryAdapter = PlayerEntryAdapter(cryptoAgentLazy.value)
        val platformContext = registry() as AgentRegistry
        // The !! on the ReadinessAgent lookup throws NullPointerException when none is registered.
        // That happens before the try, so it escapes acquireLicense with no notifyInitialized
        // call.
        val contentUnlock = ContentUnlock(
            appContext,
            userAgentLazy.value,
            platformContext.getAgent(
                ReadinessAgent::class.java
            )!! as ReadinessAgent, statusReporter, platformContext.config
        )
        var isSuccess: AppStatus
        try {
            mslSession = MslClient(entryAdapter, contentUnlock)
            // Reset only after the client is built; on either exception the cached value is left
            // as it was.
            SessionCache.current = null
            isSuccess = Statuses.OK
        } catch (e: EsnMigrationFailedNoNetworkException) {
            Log.debugErrorf(decrypt(""), e, decrypt(""))
            isSuccess = Statuses.ESN_MIGRATION_NO_NETWORK
            logErrorEvent(isSuccess, (mslAgentLazy.value as GameSessionAgentImpl).currentSessionId(), e)
        } catch (e2: Throwable) {
            Log.debugErrorf(decrypt(""), e2, decrypt(""))
            isSuccess = Statuses.INIT_FAILED
            logErrorEvent(isSuccess, (mslAgentLazy.value as GameSessionAgentImpl).currentSessionId(), e2)
        }
        // The key exchange runs only when the status code is zero or positive. A negative code is
        // reported here and ends the call.
        if (isSuccess.code.value < 0) {
            Log.debug(decrypt(""), decrypt(""))
            notifyInitialized(isSuccess)
            return
        }
        try {
            ensureKeyExchange()
        } catch (mslError: MslErrorException) {
            // For code 207003 the shared retryCount is incremented. If it was 5 it becomes 6,
            // which is over MaxRetryCount, so the result is RETRY_LIMIT_REACHED; counts 1 to 5 go
            // on to mapErrorToStatus.
            val errorStatus: AppStatus? = if (ErrorCodeUtil.hasCode(mslError.a, 207003)) {
                Log.debug(decrypt(""), decrypt(""))
                this.retryCount++
                if (this.retryCount > MaxRetryCount) {
                    Log.warn(decrypt(""), decrypt("") + this.retryCount + decrypt(""))
                    Statuses.RETRY_LIMIT_REACHED
                } else {
                    mapErrorToStatus(mslError)
                }
            } else {
                mapErrorToStatus(mslError)
            }
            // A null status means mapErrorToStatus maps none of the error's codes; control then
            // falls through to the OK notification below.
            if (errorStatus != null) {
                logErrorEvent(errorStatus, (mslAgentLazy.value as GameSessionAgentImpl).currentSessionId(), mslError)
                Log.debug(decrypt(""), decrypt(""))
                Log.debug(decrypt(""), decrypt(""))
                notifyInitialized(errorStatus)
                return
            }
        } catch (e: Throwable) {
            // Any other failure takes its status from statusReporter.statusFor, and that status is
            // both logged and sent to notifyInitialized.
            val errorStatus = statusReporter.statusFor(e)
            Log.debugError(
                decrypt(""),
                e,
                decrypt("") + errorStatus.code
            )
            logErrorEvent(errorStatus, (mslAgentLazy.value as GameSessionAgentImpl).currentSessionId(), e)
            Log.debug(decrypt(""), decrypt(""))
            notifyInitialized(errorStatus)
            return
        }
        // Reached after a successful exchange or after an MslErrorException that mapped to null.
        DefaultStatusReporter.onInitialized(appContext)
        isSuccess = Statuses.OK
        Log.debug(decrypt(""), decrypt(""))
        notifyInitialized(isSuccess)
    }

    @Throws(MslException::class)
    fun ensureKeyExchange() {
        // With no stored entries, requestLicense runs synchronously with skipDelay=true, and its
        // exceptions reach the catches in acquireLicense. With entries present the work is
        // launched and this returns without waiting for it.
        if (mslSession.keyStore.entries.isEmpty()) {
            Log.debug(decrypt(""), decrypt(""))
            requestLicense(null, null, true)
        } else {
            Log.debug(decrypt(""), decrypt(""))
            launch(block = cancelTask())
        }
    }

    /**
     * The four lookups are used only as lazy initializers. Each casts registry() to AgentRegistry,
     * which throws ClassCastException if the registry is some other type.
     */
    private fun getConfigAgent(): ConfigAgent? {
        return (registry() as AgentRegistry).getAgent(ConfigAgent::class.java) as ConfigAgent?
    }

    private fun getUserAgent(): UserAgent {
        val agentKey = decrypt("")
        return (registry() as AgentRegistry).getAgent(UserAgent::class.java) as UserAgent
    }

    private fun getCryptoAgent(): CryptoAgent {
        val agentKey = decrypt("")
        return (registry() as AgentRegistry).getAgent(CryptoAgent::class.java) as CryptoAgent
    }

    private fun getMslAgent(): GameSessionAgent {
        return (registry() as AgentRegistry).getAgent(GameSessionAgent::class.java) as GameSessionAgent
    }

    override fun getAgentName(): String {
        return agentName
    }

    /**
     * Runs from fetchRunnable with skipDelay=false, so retry instructions in the response are
     * scheduled instead of repeated at once. Exceptions are logged and dropped rather than
     * escaping the Runnable.
     */
    private fun retryFetch() {
        try {
            requestLicense(null, null, false)
        } catch (e: Throwable) {
            Log.debugErrorf(decrypt(""), e, decrypt(""))
        }
    }


    /**
     * Checks in this order: 207007 gives ENTRY_NOT_ACTIVE, 204042 or 207014 gives
     * ENTITY_NOT_FOUND, then 207004 gives LICENSE_INVALID, and anything else gives null. An error
     * carrying both 207007 and 207004 therefore maps to ENTRY_NOT_ACTIVE. Each mapped case also
     * reports a StatusCode, and it passes the exception along except for 207007.
     */
    fun mapErrorToStatus(mslError: MslErrorException): ErrorStatus? {
        val error = mslError.a
        return when {
            ErrorCodeUtil.hasCode(error, 207007) -> {
                Log.debug(decrypt(""), decrypt(""))
                val xpEntryNotActive = StatusCode.MSL_ENTRY_NOT_ACTIVE
                statusReporter.report(xpEntryNotActive, null)
                Statuses.ENTRY_NOT_ACTIVE
            }
            // The negated pair sends 204042 and 207014 to the else branch. Only errors carrying
            // neither of them reach the 207004 check.
            !ErrorCodeUtil.hasCode(error, 204042) && !ErrorCodeUtil.hasCode(error, 207014) -> {
                if (ErrorCodeUtil.hasCode(error, 207004)) {
                    Log.debug(decrypt(""), decrypt(""))
                    val xpLicenseInvalid = StatusCode.MSL_LICENSE_INVALID
                    statusReporter.report(xpLicenseInvalid, mslError)
                    Statuses.LICENSE_INVALID
                } else {
                    null
                }
            }
            else -> {
                Log.debug(decrypt(""), decrypt(""))
                val xpEntityNotFound = StatusCode.MSL_ENTITY_NOT_FOUND
                statusReporter.report(xpEntityNotFound, mslError)
                Statuses.ENTITY_NOT_FOUND
            }
        }
    }

    /**
     * The cast to AppStatus throws ClassCastException for any other Status type. The event carries
     * the code value as a string, the code name, the stack trace of e, and the session id.
     */
    fun logErrorEvent(status: Status, sessionId: String, e: Throwable) {
        val dsMessage = status as AppStatus
        Logger.logEvent(
            ErrorOccurred(
                null, ErrorType.drm, ErrorDetails(
                    dsMessage.code.value.toString(), dsMessage.code.name, null,
                    Log.stackTrace(
                        e
                    ), null
                ), sessionId
            )
        )
    }


    /**
     * Returns true if an entry is stored for the given key ID, false otherwise.
     */
    fun hasCachedEntry(kid: String?): Boolean {
        // A null kid returns false without touching mslSession; any other kid needs acquireLicense
        // to have set it.
        if (kid == null) return false
        return mslSession.keyStore.find(kid) != null
    }

    /** Moves the entry stored under the default name to the given name. */
    @Throws(MslException::class)
    fun renameEntry(newName: String) {
        // The remove and insert both run under the keyStore lock, and persist runs only after the
        // move. If no entry exists under the default name, nothing changes and ENTRY_NOT_FOUND is
        // thrown. An entry already stored under newName is replaced.
        val defaultName: String = decrypt("")
        val keyStore = mslSession.keyStore
        synchronized(keyStore) {
            if (newName == null) {
                throw MslException(ClientError.NULL_ENTRY_NAME, decrypt(""))
            } else {
                val entry = keyStore.entriesByName.remove(defaultName)
                if (entry == null) {
                    throw MslException(ClientError.ENTRY_NOT_FOUND, decrypt("") + defaultName)
                } else {
                    keyStore.entriesByName[newName] = entry
                    keyStore.persist()
                }
            }
        }
    }


    /**
     * Sends a request through the MSL client and handles the response.
     *
     * @return the decoded payload of the response, or null.
     */
    @Throws(MslException::class)
    fun requestLicense(keySystem: String?, data: ByteArray?, skipDelay: Boolean): ByteArray? {
        // A request object is built whether or not data is null. The !! throws
        // NullPointerException if createRequest returns null.
        val encryptedDRMData: MessageObject = if (data != null) {
            Log.debug(decrypt(""), decrypt(""))
            mslSession.createRequest(data)!!
        } else {
            Log.debug(decrypt(""), decrypt(""))
            mslSession.createRequest(null)!!
        }
        Log.debug(decrypt(""), decrypt("") + keySystem + decrypt("") + encryptedDRMData)
        // Taken before the attempt loop, so requestTime covers every attempt, and the clock sync
        // below uses it.
        val start = SystemClock.elapsedRealtime()
        // Up to four attempts; the last failure is reported and rethrown.
        val response: MessageObject = if (StringUtil.isEmpty(keySystem)) {
            // The two branches differ only in send versus sendTo with keySystem as the target. The
            // labeled run lets a successful attempt hand its response straight out of the loop.
            run send@{
                val headers: List<Nothing> = emptyList()
                var attempt = 0
                while (attempt < 4) {
                    // onAttempt receives the zero-based index, and each attempt uses a fresh
                    // MslRequestSender.
                    mslSession.onAttempt(attempt)
                    val sender = MslRequestSender(mslSession)
                    try {
                        return@send sender.send(encryptedDRMData, headers)
                    } catch (e: Throwable) {
                        // Attempt 3 is the fourth try. onAttemptsExhausted receives the total of
                        // 4, and the original exception goes up to the caller.
                        if (attempt == 3) {
                            mslSession.onAttemptsExhausted(attempt + 1, e)
                            throw e
                        }
                        attempt++
                    }
                }
                // Reached only if the loop ends without returning or throwing, which the attempt-3
                // check prevents.
                throw IllegalStateException(decrypt(""))
            }
        } else {
            run send@{
                val headers: List<Nothing> = emptyList()
                var attempt = 0
                while (attempt < 4) {
                    mslSession.onAttempt(attempt)
                    val sender = MslRequestSender(mslSession)
                    try {
                        return@send sender.sendTo(keySystem, encryptedDRMData, headers)
                    } catch (e: Throwable) {
                        if (attempt == 3) {
                            mslSession.onAttemptsExhausted(attempt + 1, e)
                            throw e
                        }
                        attempt++
                    }
                }
                throw IllegalStateException(decrypt(""))
            }
        }
        val requestTime: Long = SystemClock.elapsedRealtime() - start
        Log.debug(decrypt(""), decrypt("") + requestTime + decrypt(""))
        Log.info(decrypt(""), decrypt("") + response)
        var parsedMessage: ByteArray? = null

        // If an integer status is present it is only logged and parsedMessage stays null.
        // Otherwise a string field is Base64-decoded into parsedMessage, and a missing string or a
        // failed decode leaves it null.
        if (response.values.containsKey(decrypt(""))) {
            val errorObject = response.getObject(decrypt(""))
            if (errorObject.values.containsKey(decrypt(""))) {
                // Stays 0 when getInt fails; the value is used only for logging.
                var status = 0
                try {
                    status = errorObject.getInt(decrypt(""))
                } catch (e: Exception) {
                }
                Log.infof(
                    decrypt(""),
                    decrypt(""), status
                )
            } else {
                val responseString = errorObject.optString(decrypt(""), null)
                if (responseString == null) {
                    Log.warn(decrypt(""), decrypt(""))
                } else {
                    Log.debugf(decrypt(""), decrypt(""), responseString)
                    try {
                        parsedMessage = Base64Util.decode(responseString)
                    } catch (e: Throwable) {
                        Log.debugErrorf(decrypt(""), e, decrypt(""))
                        parsedMessage = null
                    }
                }
            }
        }

        // Past MaxRetryCount the retry instruction is only logged, and processing goes on to the
        // checks below. Within the limit this block retries and returns parsedMessage from this
        // response.
        if (response.values.containsKey(decrypt(""))) {
            retryCount++
            if (retryCount > MaxRetryCount) {
                Log.infof(
                    decrypt(""),
                    decrypt(""),
                    MaxRetryCount,
                    retryCount
                )
            }
            else {
                val errorObject = response.getObject(decrypt(""))
                // Starts at -1, so a missing or unreadable delay becomes -1000 after scaling and
                // takes the releaseTask path, as does 0. A value of 3 becomes 3000 ms for
                // delayedTask.
                var retryDelay = -1
                try {
                    retryDelay = errorObject.getInt(decrypt(""))
                } catch (ex: Exception) {
                }
                retryDelay *= 1000
                // Recurses at once, keeping skipDelay true, and ignores the delay; the nested
                // result is discarded. Each nested retry raises retryCount, so the recursion stops
                // once the count passes MaxRetryCount.
                if (skipDelay) {
                    Log.debug(decrypt(""), decrypt(""))
                    requestLicense(null, null, true)
                } else {
                    if (retryDelay > 0) {
                        Log.debugf(decrypt(""), decrypt(""), retryDelay)
                        launch(block = delayedTask(retryDelay))
                    } else {
                        Log.verbose(decrypt(""), decrypt(""))
                        launch(block = releaseTask())
                    }
                }
                Log.verbose(decrypt(""), decrypt(""))
                return parsedMessage
            }
        }
        // return@handled leaves only the run block, so a handled case still goes on to the
        // timestamp check and the final return of parsedMessage.
        if (response.values.containsKey(decrypt(""))) {
            val errorObject = response.getObject(decrypt(""))!!
            // Handled cases return from this block; all others end in the exception below.
            run handled@{
                if (errorObject.values.containsKey(decrypt(""))) {
                    val resourceIdError = errorObject.getInt(decrypt(""))
                    when (resourceIdError) {
                        2 -> {
                            val logLabel = decrypt("")
                            Log.debug(decrypt(""), decrypt(""))
                            // Pre-increment: at 4 the check sees 5 and goes on, at 5 it sees 6 and
                            // warns. A retry also needs backoffPolicy.canRetry(). With skipDelay
                            // the request repeats now with skipDelay=false, so further retries
                            // inside it get scheduled; a failure there is logged and falls through
                            // to the throw below. Otherwise delayedLongTask gets backoffInMs.
                            if (++retryCount <= MaxRetryCount) {
                                if (backoffPolicy.canRetry()) {
                                    val backoffInMs = backoffPolicy.nextDelayMs()
                                    Log.infof(
                                        decrypt(""),
                                        decrypt(""),
                                        retryCount,
                                        MaxRetryCount, backoffInMs, logLabel
                                    )
                                    if (skipDelay) {
                                        try {
                                            requestLicense(null, null, false)
                                            return@handled
                                        } catch (e: Throwable) {
                                            Log.debugErrorf(
                                                decrypt(""),
                                                e,
                                                decrypt("") + retryCount + decrypt(
                                                    ""
                                                ),
                                            )
                                        }
                                    } else {
                                        launch(block = delayedLongTask(backoffInMs))
                                        return@handled
                                    }
                                } else {
                                    val message =
                                        decrypt("") + retryCount + decrypt(
                                            ""
                                        )
                                    Log.warn(decrypt(""), message)
                                }
                            } else {
                                val message = decrypt("") + retryCount + decrypt(
                                    ""
                                )
                                Log.warn(decrypt(""), message)
                            }
                        }
                        // A URL accepted by UrlValidator becomes keySystem, so the next request
                        // goes through sendTo. With skipDelay it is sent now; otherwise stopTask
                        // is launched, which is given no URL. A missing, invalid or failing URL
                        // falls through to the throw.
                        7 -> {
                            Log.debug(decrypt(""), decrypt(""))
                            if (errorObject.values.containsKey(decrypt(""))) {
                                val licenseUrl = errorObject.getString(decrypt(""))
                                if (UrlValidator.isValid(licenseUrl)) {
                                    if (skipDelay) {
                                        try {
                                            requestLicense(licenseUrl, null, true)
                                            return@handled
                                        } catch (e: Throwable) {
                                            Log.debugErrorf(
                                                decrypt(""),
                                                e,
                                                decrypt("") + licenseUrl + decrypt(
                                                    ""
                                                ),
                                            )
                                        }
                                    } else {
                                        launch(block = stopTask())
                                        return@handled
                                    }
                                } else {
                                    Log.warn(
                                        decrypt(""),
                                        decrypt("") + licenseUrl + decrypt(
                                            ""
                                        )
                                    )
                                }
                            } else {
                                Log.warn(decrypt(""), decrypt(""))
                            }
                        }
                        // Code 13 needs no action and skips the throw.
                        13 -> {
                            Log.debug(decrypt(""), decrypt(""))
                            return@handled
                        }
                    }
                } else {
                    Log.verbose(decrypt(""), decrypt(""))
                }
                // Reached for an error object with no code, with any code other than 2, 7 or 13,
                // or with a case that could not retry or redirect.
                Log.errorf(decrypt(""), decrypt(""), errorObject)
                throw MslException(
                    ClientError.UNEXPECTED_RESPONSE, String.format(
                        decrypt(""),
                        errorObject
                    )
                )
            }
        }

        if (response.values.containsKey(decrypt(""))) {
            // Seconds become ms, and half the measured request time is added. A timestamp of 1,000
            // s with requestTime 400 ms gives serverTimeMs 1,000,200. localTimeMs is the wall
            // clock read right after, and both values are saved to preferences.
            val timestampSeconds = response.getLong(decrypt(""))
            Log.debug(
                decrypt(""),
                decrypt("") + timestampSeconds + decrypt("") + requestTime
            )
            val timestampInMs = timestampSeconds * 1000
            ClockSync.serverTimeMs = requestTime / 2 + timestampInMs
            ClockSync.localTimeMs = System.currentTimeMillis()
            PreferenceUtil.putLong(appContext, decrypt(""), ClockSync.serverTimeMs)
            PreferenceUtil.putLong(appContext, decrypt(""), ClockSync.localTimeMs)
            if (Log.isLoggable) {
                Log.debugf(
                    decrypt(""),
                    decrypt(""),
                    ClockSync.localTimeMs, ClockSync.serverTimeMs
                )
            }
        }
        return parsedMessage
    }

    companion object {
        /**
         * Factory for the backoffPolicy field, called once per agent instance.
         */
        private fun createBackoffPolicy(): BackoffPolicy = BackoffPolicy()
    }
}
