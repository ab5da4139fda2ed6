/*
 * Typename and id are required; banner, headline and subHeadline may each be null.
 */
package app.graphql.adapters2

data class MultiHeadlineFragment(
  val __typename: String,
  val id: String,
  val banner: Banner?,
  val headline: String?,
  val subHeadline: String?,
)
