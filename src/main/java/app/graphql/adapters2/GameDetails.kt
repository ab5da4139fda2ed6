/*
 * Holds the result data of a game-details GraphQL fragment. Every field is nullable, so any field
 * missing from a response reads as null.
 */
package app.graphql.adapters2

import app.graphql.types.Orientation2
import com.apollographql.apollo3.api.Fragment

/**
 * similarGames can be a null list and can also hold null entries. supportedLanguages can only be
 * null as a whole list.
 */
@Suppress("WARNINGS")
public data class GameDetails(
  public val contextualSynopsis: ContextualSynopsis?,
  public val orientation: Orientation2?,
  public val deviceCompatibility: String?,
  public val supportedLanguages: List<String>?,
  public val version: String?,
  public val releaseYear: Int?,
  public val taglineMessage: TaglineMessage?,
  public val developer: Developer?,
  public val features: Features?,
  public val horizontalArtworks: List<Artwork3>?,
  public val verticalArtworks: List<VerticalArtwork2>?,
  public val similarGames: List<SimilarGame2?>?
) : Fragment.Data
