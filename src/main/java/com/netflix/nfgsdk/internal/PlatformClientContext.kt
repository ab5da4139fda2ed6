/*
 * Holds the given context, preferring its application context when one exists, and a registry that
 * stays null until assigned.
 */
package com.netflix.nfgsdk.internal

import agent.registry.AgentRegistry
import android.content.Context

/** The SDK's context inside a game: the game's Android context and the registry of the agents. */
class PlatformClientContext(private val context: Context) {
    var agentRegistry: AgentRegistry? = null

    fun androidContext(): Context = context.applicationContext ?: context
}
