/*
 * Each call builds a fresh AchievementsRepoImpl with a new AchievementDbManager on the started
 * platform's Android context. The repo's user lambda looks up the UserAgent in the agent registry
 * each time it runs.
 */
package com.netflix.games.progression.achievements.uiInfra

import achievements.AchievementDbManager
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The achievements repository of the running SDK: its achievements store, keyed by the current
 * profile's player id and synced from the server by an achievements service over the user agent.
 */
object AchievementsRepoProvider {
    fun provideAchievementsRepo(): AchievementsRepo {
        // Throws IllegalStateException when no platform has been set.
        val platform = checkNotNull(NetflixPlatformProvider.netflixPlatform) { "the SDK is not started" }
        val context = platform.androidContext()
        return AchievementsRepoImpl(context, AchievementDbManager(context)) {
            // Gives null when there is no registry or no agent, or when the agent is not a
            // UserAgent.
            platform.agentRegistry?.getAgent(UserAgent::class.java) as? UserAgent
        }
    }
}
