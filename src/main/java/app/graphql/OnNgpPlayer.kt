/*
 * Holds a response object identified by __typename, split into five fragment data sets. These
 * cover player, presence, friendship, social evidence and block fields, each read separately from
 * the same object.
 */
package app.graphql

import app.graphql.adapters2.BlockFields
import app.graphql.adapters2.FriendshipFields
import app.graphql.adapters2.PlayerFields
import app.graphql.adapters2.PresenceFields
import app.graphql.adapters2.SocialEvidenceFields

data class OnNGPPlayer(
    val __typename: String,
    val playerFields: PlayerFields,
    val presenceFields: PresenceFields,
    val friendshipFields: FriendshipFields,
    val socialEvidenceFields: SocialEvidenceFields,
    val blockFields: BlockFields
)
