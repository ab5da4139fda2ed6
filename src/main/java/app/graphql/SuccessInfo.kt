/*
 * Holds a nullable success flag; null differs from false.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SuccessInfo(
    public val success: Boolean?,
) {
    override fun toString(): String = "Info(success=$success)"
}
