/*
 * A required typename plus four treatment fields, each of which may be null independently.
 */
package app.graphql.adapters2

data class EntityTreatments(
  val typename: String,
  val appIcon: AppIconData?,
  val boxShot: BoxShotTreatment?,
  val standardBoxShot: StandardBoxShotRef?,
  val playGame: PlayGameBillboardTreatment?,
)
