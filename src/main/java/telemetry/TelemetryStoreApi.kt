package telemetry

/**
 * The telemetry store as the SDK's parts know it (the telemetry client takes the store itself).
 */
interface TelemetryStoreApi
