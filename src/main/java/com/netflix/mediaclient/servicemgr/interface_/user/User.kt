/*
 * Contract for a profile's display name and guid, both nullable.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

/** A signed-in user's profile: its guid and name. */
interface User {
    fun getProfileName(): String?

    fun getUserGuid(): String?
}
