package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: what AccountSession reports about the device, in the order it passes them. An
 * Absent field is left out of the request.
 */
data class DeviceInfoInput(
    val sdkVersion: Optional<Int?> = Optional.Absent,
    val brand: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val androidVersion: Optional<Int?> = Optional.Absent,
    val deviceProperty: Optional<String?> = Optional.Absent,
    val extraDeviceProperty: Optional<String?> = Optional.Absent,
    val encryptionVersion: Optional<String?> = Optional.Absent,
    val diagnostics: Optional<String?> = Optional.Absent
)
