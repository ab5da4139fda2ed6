/*
 * Describes the result of submitting an integer stat value, a result whose runtime type is either
 * a success or one of two error types. __typename is requested at the top so the runtime can pick
 * which inline fragment applies.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.StringAdapter;

public abstract class StatSubmitSelections {
    public static final List selections;
    static {
        // Success fields: the stat's name, the submitted value and the aggregated value, all
        // non-null.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("statDefinitionName", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("statValue", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("aggregatedStatValue", new CompiledNotNullType(IntType.Companion.getType())).build());
        // Each error fragment selects only __typename, so the two errors are told apart by type
        // name alone and carry no message or detail fields.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build());
        // Any other runtime type yields just __typename.
        selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntSuccess", CollectionsKt.listOf("NGPStat_SubmitStatValueAsIntSuccess")).selections(listOf).build(), new CompiledFragment.Builder("NGPStat_UnknownStatDefinitionError", CollectionsKt.listOf("NGPStat_UnknownStatDefinitionError")).selections(listOf2).build(), new CompiledFragment.Builder("NGPStat_ArchivedStatDefinitionError", CollectionsKt.listOf("NGPStat_ArchivedStatDefinitionError")).selections(listOf3).build()});
    }
}
