/*
 * Describes, as an Apollo compiled selection set, the fields read from a downloadable file: a
 * non-null id, a non-null creation timestamp and a non-null directDownload object whose only
 * selected field is its non-null base64Data string.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.DateTimeType;
import app.graphql.types.DirectDownloadObject;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;

public abstract class DownloadableFileSelections {
    public static final List selections;
    static {
        // Built first because the directDownload field below takes it as its sub-selection.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("base64Data", new CompiledNotNullType(StringAdapter.Companion.getType())).build());
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("createTimestamp", new CompiledNotNullType(DateTimeType.Companion.getType())).build(), new CompiledField.Builder("directDownload", new CompiledNotNullType(DirectDownloadObject.Companion.getType())).selections(listOf).build()});
    }
}
