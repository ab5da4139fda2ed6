package app.graphql

import app.graphql.adapters2.BlockFields
import app.graphql.adapters2.FriendshipFields
import app.graphql.adapters2.PlayerFields
import app.graphql.adapters2.PresenceFields
import app.graphql.adapters2.SocialEvidenceFields

data class OnNgpPlayer2(
  val `__typename`: String,
  val playerFields: PlayerFields,
  val presenceFields: PresenceFields,
  val friendshipFields: FriendshipFields,
  val socialEvidenceFields: SocialEvidenceFields,
  val blockFields: BlockFields,
) {
  override fun toString(): String =
      "OnNGPPlayer(__typename=$`__typename`, playerFields=$playerFields, presenceFields=$presenceFields, friendshipFields=$friendshipFields, socialEvidenceFields=$socialEvidenceFields, blockFields=$blockFields)"
}
