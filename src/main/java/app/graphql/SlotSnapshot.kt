/*
 * Alias that uses SlotSnapshotContainer as the slot snapshot type.
 */
package app.graphql

typealias SlotSnapshot = SlotSnapshotContainer
