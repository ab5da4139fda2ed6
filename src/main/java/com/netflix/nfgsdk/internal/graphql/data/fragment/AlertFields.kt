/*
 * Holds the parsed form of an alert fragment: optional title, message, error code, dismiss action
 * and secondary action. Each nested label-like object keeps its __typename next to an AlertDetails
 * value. The adapter objects in this package read and write these classes, and every top-level
 * field is nullable, so any subset may be absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.graphql.adapters2.AlertDetails
import com.apollographql.apollo3.api.Fragment

data class AlertFields(
    val title: AlertFragmentData?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: AlertLabelData?,
) : Fragment.Data {
    data class AlertFragmentData(
        val __typename: String,
        val localizedStringFields: AlertDetails,
    ) {
        /**
         * Prints as Title(...) rather than AlertFragmentData(...), so log output uses the field's
         * name.
         */
        override fun toString(): String =
            "Title(__typename=$__typename, localizedStringFields=$localizedStringFields)"
    }

    data class Message(
        val __typename: String,
        val localizedStringFields: AlertDetails,
    )

    data class DismissAction(
        val label: Label?,
    )

    data class AlertLabelData(
        val label: LabelData?,
    ) {
        override fun toString(): String = "SecondaryAction(label=$label)"
    }

    data class Label(
        val __typename: String,
        val localizedStringFields: AlertDetails,
    )

    data class LabelData(
        val __typename: String,
        val localizedStringFields: AlertDetails,
    ) {
        override fun toString(): String =
            "Label1(__typename=$__typename, localizedStringFields=$localizedStringFields)"
    }
}
