/*
 * Turns server page data into the game page's rows and cards. GameSection.of accepts only carousel
 * sections and maps each of their entities through GraphQLGame.of, which keeps only app-icon
 * entities that are games. Both stamp the page's request id into each game's tracking info. Paging
 * state (count, cursor, whether more exist) comes from the carousel's connection.
 */
package com.netflix.games.discovery.models

import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** What a game's impression or click is logged with: the game, its section and place in it. */
data class GameTrackingInfo(
    val gameId: Int,
    val sectionId: String,
    val row: Int,
    val requestId: String?,
)

/** A game of the game page: its card's title, caption and art, and how it is tracked. */
data class GraphQLGame(
    val id: String,
    val title: String,
    val subtitle: String?,
    val subGame: SubGame?,
    val imageUrl: String?,
    val trackingInfo: GameTrackingInfo,
) {
    /** The key its impression is told by: the key of its item in the row. */
    val impressionKey: String get() = id

    /** The part of a game that a card names after the game's own title. */
    data class SubGame(val title: String)

    companion object {
        /** The game a server entity shows, null for entities that are not games. */
        fun of(entity: ServerElementEntityData, requestId: String?): GraphQLGame? {
            val treatments = entity.payload
            // Without an app icon, a unified entity or a game, the result is null, and
            // GameSection.of drops it.
            val unified = treatments.appIcon?.unifiedEntity ?: return null
            val game = unified.onGame ?: return null
            // A missing title becomes "". The subtitle is the first tag's display name, or null
            // when there are no tags. The row is the entity's row in the connection, so skipped
            // entities leave gaps.
            return GraphQLGame(
                id = game.unifiedEntityId,
                title = game.title.orEmpty(),
                subtitle = game.tags?.firstOrNull()?.displayName,
                subGame = unified.subGameInfo?.subGame?.displaySubtitle?.let(::SubGame),
                imageUrl = treatments.appIcon.contextualArtwork?.icon?.basicImage?.url,
                trackingInfo = GameTrackingInfo(game.gameId, entity.section.data.sectionId, entity.row, requestId),
            )
        }
    }
}

/** The header a section may show instead of its plain title. */
data class GameSectionHeader(val title: String?, val description: String?, val image: String?)

/** A row of the game page: its games so far and where the next ones start. */
data class GameSection(
    val sectionId: String,
    val title: String?,
    val header: GameSectionHeader?,
    val games: List<GraphQLGame>,
    val gameCount: Int,
    val cursor: String?,
    val hasMore: Boolean,
) {
    /** Sections without games are left out of the page. */
    val isVisible: Boolean get() = games.isNotEmpty()

    companion object {
        /** The section of a server carousel, null for other kinds of section. */
        fun of(section: ServerElementSectionData, requestId: String?): GameSection? {
            if (section !is ServerElementSectionData.HeaderedSectionData) return null
            val connection = section.connection
            // header is always null. gameCount is the server's total and can exceed games.size. A
            // section without a connection gets 0, no cursor and hasMore false, and a null
            // hasNextPage also gives hasMore false.
            return GameSection(
                sectionId = section.data.sectionId,
                title = section.data.displayString,
                header = null,
                games = section.items.mapNotNull { GraphQLGame.of(it, requestId) },
                gameCount = connection?.totalCount ?: 0,
                cursor = connection?.pageInfo?.endCursor,
                hasMore = connection?.pageInfo?.hasNextPage == true,
            )
        }
    }
}
