/*
 * Describes an agent the registry manages: its lookup name, the agent names it waits on, and a
 * readiness check.
 */
package com.netflix.mediaclient.service

/** A part of the SDK that the agent registry starts once the agents it depends on are up. */
interface Agent {
    /** The name the registry knows the agent by. */
    fun getAgentName(): String

    /** The names of the agents that must be up before this one starts. */
    fun getDependencies(): List<String>

    fun isReady(): Boolean
}
