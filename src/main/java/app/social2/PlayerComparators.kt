/*
 * Holds the two player orderings used by the social lists. AchievementDbManager orders by server
 * order, and ComparatorHolder.playerComparator orders by availability, then by name.
 */
package app.social2

import app.presence.PlayerAvailability
import app.social.model.SocialPlayer

/**
 * Orders players by the position of their id in order (the order the server listed them in);
 * players the order does not name come last, in their current order.
 */
class AchievementDbManager(private val order: List<String>) : Comparator<SocialPlayer> {
    /**
     * When an id is repeated, associate keeps its later index.
     */
    private val rank = order.withIndex().associate { (index, id) -> id to index }

    /**
     * Unknown ids all rank Int.MAX_VALUE and compare equal. For example, with order [b, a], b
     * sorts before a and both sort before c.
     */
    override fun compare(a: SocialPlayer, b: SocialPlayer): Int =
        (rank[a.playerId] ?: Int.MAX_VALUE).compareTo(rank[b.playerId] ?: Int.MAX_VALUE)
}

/**
 * A player with neither handle nor name sorts as an empty string, so first within its availability
 * group.
 */
object ComparatorHolder {
    /**
     * Online players first, then away, then offline; within each, by handle ignoring case.
     */
    val playerComparator: Comparator<SocialPlayer> =
        compareBy<SocialPlayer> { availabilityRank(it.availability) }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.handle ?: it.name ?: "" }

    private fun availabilityRank(availability: PlayerAvailability): Int = when (availability) {
        PlayerAvailability.Online -> 0
        PlayerAvailability.Away -> 1
        PlayerAvailability.Offline -> 2
    }
}
