/*
 * Sheet event wrapping one ReportPlayerData value as its whole payload.
 */
package social.events

import app.social.model.ReportPlayerData

data class OnReportPlayerConfirmedClick(
    val reportPlayerData: ReportPlayerData
) : SheetEvent
