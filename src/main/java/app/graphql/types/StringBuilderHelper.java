/*
 * Appends the Optional's string form and a delimiter to the caller's builder, changing it, then
 * returns the builder's whole contents.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.Optional;

public abstract class StringBuilderHelper {
  public static String appendAndGet(StringBuilder sb, Optional optional, char delimiter) {
    sb.append(optional);
    sb.append(delimiter);
    return sb.toString();
  }
}
