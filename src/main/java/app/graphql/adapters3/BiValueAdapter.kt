package app.graphql.adapters3

import app.graphql.types.GameAction
import com.apollographql.apollo3.api.Adapter

/**
 * One entry of PinotCapabilitiesButtonBaseInput.canHandleActions: a GameAction, as GameActionAdapter
 * writes it.
 */
object BiValueAdapter : Adapter<GameAction> by GameActionAdapter
