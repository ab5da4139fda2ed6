package app.net.retry

import crypto.CryptoAgent

/** The license session's encoder, made with the crypto agent that holds the device keys. */
class PlayerEntryAdapter(val cryptoAgent: CryptoAgent) : app.encoding.PlayerEntryAdapter()
