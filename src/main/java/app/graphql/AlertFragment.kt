/*
 * Pairs a response object's __typename with its alert fields fragment data.
 */
package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class Alert(
    val __typename: String,
    val alertFields: AlertFields
)
