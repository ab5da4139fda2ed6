/*
 * Handle check result told apart by typename: the available branch carries a description, the
 * unavailable branch an alert.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UpiHandleAvailability(
    public val typename: String,
    public val onUPIHandleAvailable: LocalizedDescriptionData?,
    public val onUPIHandleUnavailableError: AlertData?,
)
