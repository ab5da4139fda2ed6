/*
 * Pairs an Orientation with a flag that says whether a gradient is shown.
 */
package app.graphql.adapters2

import app.graphql.types.Orientation

data class OrientationMetadatum(val orientation: Orientation, val showGradient: Boolean)
