/*
 * Holds one LogTag and hands it out only to callers that ask for its matching
 * FriendsScreenComponent kind.
 */
package app.tags;

import java.util.Objects;

public final class SessionHolder {
   public final LogTag session;

   public SessionHolder(LogTag session) {
      this.session = session;
   }

   public final LogTag getSession() {
      return this.session;
   }

   public final LogTag sessionFor(FriendsScreenComponent kind) {
      LogTag current = this.session;
      // Kinds are compared by reference. A non-matching kind yields null, and a null session
      // throws NullPointerException.
      if (current.sessionKind == kind) {
         Objects.toString(kind);
         return this.session;
      } else {
         Objects.toString(kind);
         return null;
      }
   }
}
