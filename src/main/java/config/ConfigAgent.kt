package config

import com.netflix.mediaclient.service.Agent

/** The agent that holds the SDK's configuration. */
interface ConfigAgent : Agent
