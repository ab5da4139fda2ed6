/*
 * Keeps a per-profile local cache of social players in step with the GraphQL server and exposes
 * filtered views of it as flows. Every server call goes through call, which turns a network
 * failure into NO_NETWORK and an error answer into REQUEST_FAILED before any data is read. Fetches
 * replace a whole relationship in the cache, while actions record one player's new relationship.
 * Every write bumps the shared cacheVersion, which makes each cached flow re-read the table. The
 * invitation order and the suggestion ids live in memory next to the cache, so those views depend
 * on fetches made through this same instance.
 */
package com.netflix.games.social.ui

import app.graphql.NgpFriendshipAcceptInvitationMutation
import app.graphql.NgpFriendshipInvitationsReceivedQuery
import app.graphql.NgpFriendshipRecommendationsQuery
import app.graphql.NgpFriendshipRejectInvitationMutation
import app.graphql.NgpFriendshipRemoveFriendMutation
import app.graphql.NgpFriendshipReportPlayerMutation
import app.graphql.NgpFriendshipsQuery
import app.graphql.NgpPlayerByHandleQuery
import app.graphql.NgpPlayerPrivacyAddBlockMutation
import app.graphql.NgpPlayerPrivacyBlocksQuery
import app.graphql.NgpPlayerPrivacySettingsQuery
import app.graphql.NgpPlayersSocialQuery
import app.graphql.PrivacySettingUpdateMutation
import app.graphql.RemovePlayerPrivacyBlockMutation
import app.graphql.SendFriendshipInvitationMutation
import app.graphql.adapters2.BlockFields
import app.graphql.adapters2.FriendshipFields
import app.graphql.adapters2.PlayerFields
import app.graphql.adapters2.PresenceFields
import app.graphql.adapters2.SocialEvidenceFields
import app.graphql.types.AppStatus
import app.graphql.types.FriendshipInvitationInput
import app.graphql.types.FriendshipStatus
import app.graphql.types.GameReportInput
import app.graphql.types.IdHandleInput
import app.graphql.types.PlayerPrivacyInput
import app.graphql.types.PostStatus
import app.graphql.types.Scope
import app.graphql.types.SenderId
import app.graphql.types.SenderInfo
import app.graphql.types.SettingScopeInput
import app.presence.PlayerAvailability
import app.social.db.ConnectionState
import app.social.model.ReportPlayerData
import app.social.model.SocialPlayer
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The social data the screens use: the lists come from the social cache as flows; the fetches
 * and actions go to the server (through the user's GraphQL repository) and leave their result in
 * the cache. The view models call some members by one-letter names; each says what it is.
 */
class SocialRepo(private val userAgent: UserAgent, socialDatabase: SocialDatabase) {
    private val dao = socialDatabase.getSocialPlayerDao()

    // The cache is kept per profile: the current player's id
    private val profileGuid: String get() = userAgent.currentPlayerId.orEmpty()

    // The received invitations in the order the server listed them; null until the first fetch
    // ended
    private val invitationOrder = MutableStateFlow<List<String>?>(null)

    // The suggested players of the last fetch
    @Volatile
    private var suggestionIds: List<String> = emptyList()

    /** The player with this id, fetched from the server. */
    suspend fun g(playerId: String): NetflixResult<SocialPlayer> =
        call(NgpPlayersSocialQuery(listOf(playerId))) { data ->
            val player = data.ngpPlayers?.firstNotNullOfOrNull { it.onNgpPlayer }
                ?: return@call NetflixResult.withError(PLAYER_NOT_FOUND)
            // Saving before returning lets the cached flows see the fetched player too, with its
            // relationship derived from its friendship and block fields.
            NetflixResult.withData(
                save(entry(player.playerFields, player.presenceFields, relationship(player.friendshipFields, player.blockFields), player.socialEvidenceFields))
            )
        }

    /** Fetches the current player's friends into the cache. */
    suspend fun g(): NetflixResult<List<SocialPlayer>> =
        call(NgpFriendshipsQuery()) { data ->
            val friends = data.ngpCurrentPlayer?.idFriendships?.friendships.orEmpty().map {
                // Friends are stored as CONNECTED whatever their friendship fields say, and with
                // no evidence, so a friend's cached evidence list is written as empty.
                entry(it.player.playerFields, it.player.presenceFields, ConnectionState.CONNECTED, null)
            }
            // replace also demotes to NONE any cached friend missing from this answer, so that
            // player drops out of c().
            NetflixResult.withData(replace(ConnectionState.CONNECTED, friends))
        }

    /** Fetches the friend invitations the current player received into the cache. */
    suspend fun d(): NetflixResult<List<SocialPlayer>> =
        call(NgpFriendshipInvitationsReceivedQuery()) { data ->
            val senders = data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipReceivedInvitations.orEmpty().map {
                // Senders are written as INVITE_RECEIVED even if they were cached with another
                // relationship before.
                entry(it.sender.playerFields, it.sender.presenceFields, ConnectionState.INVITE_RECEIVED, it.sender.socialEvidenceFields)
            }
            // Set only on success, which releases any caller waiting in e(); for senders B then A
            // the order is [B, A], whatever order the cache keeps. On failure the also block sets
            // an empty order only if none was ever set, so e() does not wait forever and an
            // earlier order survives.
            invitationOrder.value = senders.map { it.ucid }
            NetflixResult.withData(replace(ConnectionState.INVITE_RECEIVED, senders))
        }.also { if (it.error != null) invitationOrder.compareAndSet(null, emptyList()) }

    /** The cached friends. */
    fun c(): Flow<List<SocialPlayer>> = cached { it.relationship == ConnectionState.CONNECTED }

    /** The cached received invitations. */
    fun b(): Flow<List<SocialPlayer>> = cached { it.relationship == ConnectionState.INVITE_RECEIVED }

    /**
     * The ids of the received invitations in the order the server listed them; waits for the
     * first fetch to end (after a failed one, the order is empty).
     */
    suspend fun e(): List<String> = invitationOrder.filterNotNull().first()

    /** Sends a friend invitation to the player. */
    suspend fun a(playerId: String): NetflixResult<SocialOperationResult> =
        call(SendFriendshipInvitationMutation(FriendshipInvitationInput(playerId))) { data ->
            if (data.ngpFriendship_sendInvitation.sendInvitationError == null) relate(playerId, ConnectionState.INVITE_SENT)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /** Removes the player from the current player's friends. */
    suspend fun c(playerId: String): NetflixResult<SocialOperationResult> =
        call(NgpFriendshipRemoveFriendMutation(PlayerPrivacyInput(playerId))) { data ->
            if (data.removeFriend.playerIdData != null) relate(playerId, ConnectionState.NONE)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /** Unblocks the player. */
    suspend fun e(playerId: String): NetflixResult<SocialOperationResult> =
        call(RemovePlayerPrivacyBlockMutation(PlayerPrivacyInput(playerId))) { data ->
            if (data.removePlayerBlock.asRemovePlayerBlockSuccess != null) relate(playerId, ConnectionState.NONE)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /** Reports the player; the relationship stays as it is. */
    suspend fun a(reportPlayerData: ReportPlayerData): NetflixResult<SocialOperationResult> {
        // A missing handle is sent as an empty string; all three optional fields are sent as
        // present, even when their values are null.
        val input = GameReportInput(
            gameHandle = reportPlayerData.handle.orEmpty(),
            reason = Optional.present(reportPlayerData.moreInfo),
            isInappropriateBehavior = Optional.present(reportPlayerData.isInappropriateBehavior),
            isInappropriateGameHandle = Optional.present(reportPlayerData.isInappropriateGameHandle),
        )
        // Success needs isSuccess to be exactly true; false or null both give REQUEST_FAILED.
        return call(NgpFriendshipReportPlayerMutation(input)) { data ->
            if (data.reportPlayer.onGameModerationResponse.isSuccess == true) {
                // A report never writes to the cache; the result carries the player's cached
                // relationship, or NONE if the player is not cached.
                val current = dao.getPlayer(profileGuid, reportPlayerData.playerId)?.relationship ?: ConnectionState.NONE
                NetflixResult.withData(SocialOperationResult(reportPlayerData.playerId, current))
            } else NetflixResult.withError(REQUEST_FAILED)
        }
    }

    /**
     * On success the sender becomes CONNECTED in the cache, so it moves from b() to c() on the
     * bump that relate makes.
     */
    suspend fun acceptInvite(playerId: String): NetflixResult<SocialOperationResult> =
        call(NgpFriendshipAcceptInvitationMutation(SenderId(playerId))) { data ->
            if (data.ngpFriendshipAcceptInvitation.onNGPFriendship_AcceptInvitationSuccess != null) relate(playerId, ConnectionState.CONNECTED)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /**
     * A declined sender falls back to NONE and leaves b(); the in-memory invitation order stays as
     * it is until the next d() fetch.
     */
    suspend fun declineInvite(playerId: String): NetflixResult<SocialOperationResult> =
        call(NgpFriendshipRejectInvitationMutation(SenderInfo(playerId))) { data ->
            if (data.ngpFriendshipRejectInvitation.onNGPFriendship_RejectInvitationSuccess != null) relate(playerId, ConnectionState.NONE)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /**
     * relate sets BLOCKED and stamps the block time from the device clock, so the player shows in
     * blockedPlayers() at once.
     */
    suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult> =
        call(NgpPlayerPrivacyAddBlockMutation(PlayerPrivacyInput(playerId))) { data ->
            if (data.ngpPlayerPrivacy_addPlayerBlock.blockSuccess != null) relate(playerId, ConnectionState.BLOCKED)
            else NetflixResult.withError(REQUEST_FAILED)
        }

    /** Fetches the players suggested as friends into the cache. */
    suspend fun fetchSuggestions(): NetflixResult<List<SocialPlayer>> =
        call(NgpFriendshipRecommendationsQuery()) { data ->
            val entries = data.ngpCurrentPlayer?.currentPlayerDetails?.friendshipRecommendations.orEmpty().map {
                val player = it.player
                // The relationship comes from the friendship and block fields, so a suggested
                // player may already be a friend, invited or blocked.
                entry(player.playerFields, player.presenceFields, relationship(player.friendshipFields, player.blockFields), player.socialEvidenceFields)
            }
            // Unlike replace, nothing is demoted here: players from an earlier suggestion fetch
            // keep their rows and relationship but leave suggestions() once suggestionIds changes.
            entries.forEach { dao.insert(it) }
            // Assigned before the bump below, so the re-read it triggers already filters
            // suggestions() by the new ids.
            suggestionIds = entries.map { it.ucid }
            cacheVersion.update { it + 1 }
            NetflixResult.withData(entries.map(::toSocialPlayer))
        }

    /** The cached suggested players. */
    fun suggestions(): Flow<List<SocialPlayer>> = cached { it.ucid in suggestionIds }

    /** The player with this game handle; an unknown handle fails with PLAYER_NOT_FOUND. */
    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayer> =
        call(NgpPlayerByHandleQuery(IdHandleInput(handle = Optional.present(handle)))) { data ->
            val player = data.ngpPlayer?.onNgpPlayer2 ?: return@call NetflixResult.withError(PLAYER_NOT_FOUND)
            // Same path as g(playerId): the found player is cached before it is returned.
            NetflixResult.withData(
                save(entry(player.playerFields, player.presenceFields, relationship(player.friendshipFields, player.blockFields), player.socialEvidenceFields))
            )
        }

    /** The cached blocked players. */
    fun blockedPlayers(): Flow<List<SocialPlayer>> = cached { it.relationship == ConnectionState.BLOCKED }

    /** Fetches the blocked players into the cache; its outcome tells whether the server answers. */
    suspend fun checkConnectivity(): NetflixResult<List<SocialPlayer>> =
        call(NgpPlayerPrivacyBlocksQuery()) { data ->
            val blocked = data.currentPlayer?.blockList?.blocks.orEmpty().map {
                // The blocks answer carries no presence or evidence, so blocked players are cached
                // as OFFLINE, with empty evidence and no block time.
                entry(it.player.playerFields, null, ConnectionState.BLOCKED, null)
            }
            // A cached player still BLOCKED but absent from this list becomes NONE.
            NetflixResult.withData(replace(ConnectionState.BLOCKED, blocked))
        }

    suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting> =
        call(NgpPlayerPrivacySettingsQuery()) { data ->
            val scope = data.ngpCurrentPlayer?.privacySettings?.settings.orEmpty()
                .firstOrNull { it?.id == ONLINE_VISIBILITY }?.scope
            // Only the setting with id ONLINE_VISIBILITY counts; a missing setting, a missing
            // scope or any scope other than SELF_ONLY reads as FRIENDS_ONLY.
            NetflixResult.withData(if (scope == Scope.SELF_ONLY) OnlineVisibilitySetting.SELF_ONLY else OnlineVisibilitySetting.FRIENDS_ONLY)
        }

    suspend fun setOnlineVisibility(setting: OnlineVisibilitySetting): NetflixResult<OnlineVisibilitySetting> {
        // The inverse of the reading in getOnlineVisibility: each of the two settings has its own
        // server scope.
        val scope = if (setting == OnlineVisibilitySetting.SELF_ONLY) Scope.SELF_ONLY else Scope.FRIENDS_ONLY
        // On success the result echoes the requested setting; it is not read back from the server.
        return call(PrivacySettingUpdateMutation(SettingScopeInput(ONLINE_VISIBILITY, scope))) { data ->
            if (data.ngpPlayerPrivacy_updatePrivacySetting.success != null) NetflixResult.withData(setting)
            else NetflixResult.withError(REQUEST_FAILED)
        }
    }

    /**
     * Binds the shared helper to the user's GraphQL repository, which is read again on every call.
     */
    private suspend fun <D : Operation.Data, T> call(
        operation: Operation<D>,
        read: suspend (D) -> NetflixResult<T>,
    ): NetflixResult<T> = call(userAgent.graphQLRepository, operation, read)

    /**
     * Each cacheVersion value triggers a full read of the profile's rows, then filtering and
     * mapping; a new collector reads at once, because the StateFlow replays its current value, and
     * distinctUntilChanged drops a re-read whose list equals the previous one.
     */
    private fun cached(filter: (SocialPlayerEntry) -> Boolean): Flow<List<SocialPlayer>> =
        cacheVersion.map { dao.getPlayers(profileGuid).filter(filter).map(::toSocialPlayer) }.distinctUntilChanged()

    /**
     * Insert, then bump; without the bump the cached flows would not see the write.
     */
    private suspend fun save(entry: SocialPlayerEntry): SocialPlayer {
        dao.insert(entry)
        cacheVersion.update { it + 1 }
        return toSocialPlayer(entry)
    }

    // The players now in this relationship; the cached ones the server no longer lists fall back
    // to no relationship
    private suspend fun replace(relationship: ConnectionState, entries: List<SocialPlayerEntry>): List<SocialPlayer> {
        // Example: cached friends A and B, server lists B and C; A is rewritten as NONE, B and C
        // are written as CONNECTED, one bump follows, and the result is [B, C].
        val ids = entries.map { it.ucid }.toSet()
        dao.getPlayers(profileGuid)
            .filter { it.relationship == relationship && it.ucid !in ids }
            .forEach { dao.insert(it.copy(relationship = ConnectionState.NONE)) }
        entries.forEach { dao.insert(it) }
        cacheVersion.update { it + 1 }
        return entries.map(::toSocialPlayer)
    }

    // Records the player's new relationship after an action the server accepted
    private suspend fun relate(playerId: String, relationship: ConnectionState): NetflixResult<SocialOperationResult> {
        // Keeps the cached handle, avatar, presence and evidence; only the relationship and the
        // block time change.
        val cached = dao.getPlayer(profileGuid, playerId)
        // Any relationship other than BLOCKED clears the block time, so unblocking or befriending
        // erases it.
        val blockedAt = if (relationship == ConnectionState.BLOCKED) System.currentTimeMillis() else null
        // A player that is not cached yet gets a bare OFFLINE entry with no handle or avatar until
        // a fetch fills it in.
        save(
            cached?.copy(relationship = relationship, playerBlockedTimestamp = blockedAt)
                ?: SocialPlayerEntry(profileGuid, playerId, null, null, relationship, null, PresenceStatus.OFFLINE, null, null, null, blockedAt, emptyList())
        )
        // The result never carries handle or avatar, even when the cache holds them.
        return NetflixResult.withData(SocialOperationResult(playerId, relationship))
    }

    /**
     * Builds a row for the current profile from the shared GraphQL fragments; notification state,
     * presence timestamp, app fields and block time always start null.
     */
    private fun entry(
        fields: PlayerFields,
        presence: PresenceFields?,
        relationship: ConnectionState,
        evidence: SocialEvidenceFields?,
    ): SocialPlayerEntry = SocialPlayerEntry(
        profileGuid = profileGuid,
        ucid = fields.id,
        handle = fields.publicIdentity?.handle?.fullHandle,
        avatarUrl = fields.profileIcon?.profileIcon?.url?.toString(),
        relationship = relationship,
        notificationState = null,
        presence = when (presence?.presence?.status) {
            // Only ONLINE and AWAY carry over; a null presence or any other status becomes
            // OFFLINE.
            AppStatus.ONLINE -> PresenceStatus.ONLINE
            AppStatus.AWAY -> PresenceStatus.AWAY
            else -> PresenceStatus.OFFLINE
        },
        presenceLatestTimestamp = null,
        presenceAppTitle = null,
        presenceAppId = null,
        playerBlockedTimestamp = null,
        socialEvidences = evidence?.socialEvidence.orEmpty().map { it.type.rawValue },
    )

    /**
     * The handle fills both handle and name, so a player without a handle also has no name.
     */
    private fun toSocialPlayer(entry: SocialPlayerEntry) = SocialPlayer(
        socialEvidences = entry.socialEvidences,
        connectionState = entry.relationship,
        playerId = entry.ucid,
        handle = entry.handle,
        name = entry.handle,
        imageUrl = entry.avatarUrl,
        availability = when (entry.presence) {
            PresenceStatus.ONLINE -> PlayerAvailability.Online
            PresenceStatus.AWAY -> PlayerAvailability.Away
            PresenceStatus.OFFLINE -> PlayerAvailability.Offline
        },
    )

    companion object {
        // Bumped after each write to the cache (by any repository or store), so the cached lists
        // are read again
        private val cacheVersion = MutableStateFlow(0)

        /** Has the cached lists read again after a write to the cache from outside a repository. */
        fun cacheChanged() = cacheVersion.update { it + 1 }

        /** The error of a handle search that found no player. */
        const val PLAYER_NOT_FOUND = -6003

        /** No answer came: the error dialog's no-network code. */
        const val NO_NETWORK = -7

        /** The server answered with an error. */
        const val REQUEST_FAILED = -1

        /** The privacy setting that holds the online visibility (made up: the tree names none). */
        const val ONLINE_VISIBILITY = "onlineVisibility"

        // Runs the operation; an answer that did not arrive is NO_NETWORK, one with GraphQL errors
        // is REQUEST_FAILED, and the data goes to read
        internal suspend fun <D : Operation.Data, T> call(
            repository: GraphQLRepository,
            operation: Operation<D>,
            read: suspend (D) -> NetflixResult<T>,
        ): NetflixResult<T> {
            // Only ApolloNetworkException becomes NO_NETWORK; any other exception from execute
            // reaches the caller.
            val response = try {
                repository.execute(operation)
            } catch (e: ApolloNetworkException) {
                return NetflixResult.withError(NO_NETWORK)
            }
            val data = response.data
            // Any GraphQL error fails the whole call, even when data came with it, so read only
            // sees answers that have data and no errors.
            if (data == null || response.hasErrors()) return NetflixResult.withError(REQUEST_FAILED)
            return read(data)
        }

        // A block takes precedence over friendship. Example: block status BLOCKED with friendship
        // FRIENDS gives BLOCKED; no block with INVITATION_SENT gives INVITE_SENT; an unlisted
        // status gives NONE.
        internal fun relationship(friendship: FriendshipFields, block: BlockFields): ConnectionState = when {
            block.block.status == PostStatus.BLOCKED -> ConnectionState.BLOCKED
            friendship.friendship.status == FriendshipStatus.FRIENDS -> ConnectionState.CONNECTED
            friendship.friendship.status == FriendshipStatus.INVITATION_SENT -> ConnectionState.INVITE_SENT
            friendship.friendship.status == FriendshipStatus.INVITATION_RECEIVED -> ConnectionState.INVITE_RECEIVED
            else -> ConnectionState.NONE
        }
    }
}
