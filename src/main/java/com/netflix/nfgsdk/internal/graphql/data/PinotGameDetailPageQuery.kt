package com.netflix.nfgsdk.internal.graphql.data

import app.graphql.GameFragment

class PinotGameDetailPageQuery {
    data class Game(
        val __typename: String,
        val unifiedEntityId: String,
        val gameFragment: GameFragment,
    )
}
