package nrts.api

import com.netflix.mediaclient.service.Agent

/** The agent that holds the real-time push channel, registered as "NrtsAgent". */
interface NrtsAgent : Agent
