/*
 * Defines a GraphQL operation whose name goes to its superclass constructor, with one shared
 * instance created when the class loads.
 */
package app.games.discovery;

import app.graphql.operations.GraphQLOperation;

public final class PinotSectionListPageCapabilities extends GraphQLOperation {
  public static final PinotSectionListPageCapabilities instance = new PinotSectionListPageCapabilities();

  public PinotSectionListPageCapabilities() {
    super("PinotSectionListPageCapabilities");
  }
}
