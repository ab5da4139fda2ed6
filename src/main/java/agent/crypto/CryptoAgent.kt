package agent.crypto

import com.netflix.mediaclient.service.Agent

/** The agent for the device's encryption. */
interface CryptoAgent : Agent
