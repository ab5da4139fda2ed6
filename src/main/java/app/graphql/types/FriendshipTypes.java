/*
 * Exposes a shared companion and an Apollo ObjectType for the friendship type, both built once at
 * class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class FriendshipTypes {
  public static final FriendshipTypeCompanion companion = new FriendshipTypeCompanion(null);

  public static final ObjectType friendshipType = new ObjectType.Builder("NGPFriendship_Friendship").build();
}
