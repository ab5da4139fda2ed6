/*
 * Describes the compiled selections for a stat value, which resolves to a success type or one of
 * two error types. A __typename field comes first, followed by three fragments, one per concrete
 * type. Only the success fragment reads data: the non-null stat definition name and the non-null
 * aggregated integer value.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class StatValueSelections {
  public static final List selections;

  static {
    CompiledFragment successFragment =
        new CompiledFragment.Builder("NGPStat_StatValueSuccess", CollectionsKt.listOf("NGPStat_StatValueSuccess"))
            .selections(CollectionsKt.listOf(new CompiledField[] {
              new CompiledField.Builder("statDefinitionName", new CompiledNotNullType(IdType.Companion.getType())).build(),
              new CompiledField.Builder("aggregatedStatValueAsInt", new CompiledNotNullType(IntType2.Companion.getType())).build()
            })).build();
    StringType stringType = StringAdapter.Companion;
    // The two error fragments request nothing beyond __typename, so a caller can tell which error
    // occurred but gets no further detail.
    CompiledFragment unknownDefinitionFragment =
        new CompiledFragment.Builder(
                "NGPStat_UnknownStatDefinitionError",
                CollectionsKt.listOf("NGPStat_UnknownStatDefinitionError"))
            .selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build()))
            .build();
    CompiledFragment notFoundFragment =
        new CompiledFragment.Builder(
                "NGPStat_StatValueNotFoundError",
                CollectionsKt.listOf("NGPStat_StatValueNotFoundError"))
            .selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build()))
            .build();
    // __typename is requested both at this level and inside each error fragment. Fields with the
    // same name merge into one response key.
    selections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              successFragment, unknownDefinitionFragment, notFoundFragment
            });
  }
}
