/*
 * Fixed integer result codes: OK is 0, the two general failures take -1 and -2, and the MSL
 * failures run from -100 down to -106.
 */
package com.netflix.mediaclient

/** The SDK's status codes: a value of 0 or more is a success, a negative value a failure. */
enum class StatusCode(val value: Int) {
    OK(0),
    INTERNAL_ERROR(-1),
    NETWORK_ERROR(-2),
    MSL_ERROR(-100),
    MSL_INIT_FAILED(-101),
    MSL_ESN_MIGRATION_NO_NETWORK(-102),
    MSL_RETRY_LIMIT_REACHED(-103),
    MSL_ENTRY_NOT_ACTIVE(-104),
    MSL_LICENSE_INVALID(-105),
    MSL_ENTITY_NOT_FOUND(-106),
}
