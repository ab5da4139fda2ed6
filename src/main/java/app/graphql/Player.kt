/*
 * A player with its type name and five fragment groups (profile, presence, friendship, social
 * evidence, block state), each parsed from the same player object.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapters2.BlockFields
import app.graphql.adapters2.FriendshipFields
import app.graphql.adapters2.PlayerFields
import app.graphql.adapters2.PresenceFields
import app.graphql.adapters2.SocialEvidenceFields

@StabilityInferred(parameters = 0)
data class Player(
    public val __typename: String,

    public val playerFields: PlayerFields,

    public val presenceFields: PresenceFields,

    public val friendshipFields: FriendshipFields,

    public val socialEvidenceFields: SocialEvidenceFields,

    public val blockFields: BlockFields,
)
