/*
 * Builds a log label from a session's kind, id and owner, framing each part with static separator
 * strings. The static block fills all seven strings through FriendsScreenComponent.resolve before
 * any instance exists. toString then concatenates them around owner.name(), sessionKind.name() and
 * sessionId, in that order.
 */
package app.tags;

public final class LogTag {
   static String head;
   static String tail;
   static String middle;
   static String separatorTwo;
   static String separator;
   static String separatorThree;
   static String nameTag;
   public final FriendsScreenComponent sessionKind;
   public final String sessionId;
   public final FriendsDesignTokens owner;

   public LogTag(FriendsScreenComponent sessionKind, String sessionId, FriendsDesignTokens owner) {
      this.sessionKind = sessionKind;
      this.sessionId = sessionId;
      this.owner = owner;
   }

   static {
      initStrings(false);
   }

   public static void initStrings(boolean reload) {
      // With reload true, the assignments below run twice: once in the nested call and again after
      // it.
      if (reload) {
         initStrings(false);
      }

      tail = FriendsScreenComponent.resolve("");
      middle = FriendsScreenComponent.resolve("");
      separatorTwo = FriendsScreenComponent.resolve("");
      separator = FriendsScreenComponent.resolve("");
      head = FriendsScreenComponent.resolve("");
      separatorThree = FriendsScreenComponent.resolve("");
      nameTag = FriendsScreenComponent.resolve("");
   }

   @Override
   public final String toString() {
      // The output order is head, nameTag, owner name, separator, separatorThree, kind name,
      // separatorTwo, middle, sessionId, separator, tail. owner and sessionKind must be non-null.
      StringBuffer buffer = new StringBuffer(head);
      StringBuilder ownerPart = new StringBuilder(nameTag);
      ownerPart.append(this.owner.name());
      ownerPart.append(separator);
      buffer.append(ownerPart.toString());
      StringBuilder kindPart = new StringBuilder(separatorThree);
      kindPart.append(this.sessionKind.name());
      kindPart.append(separatorTwo);
      buffer.append(kindPart.toString());
      StringBuilder idPart = new StringBuilder(middle);
      idPart.append(this.sessionId);
      idPart.append(separator);
      buffer.append(idPart.toString());
      return buffer.append(tail).toString();
   }
}
