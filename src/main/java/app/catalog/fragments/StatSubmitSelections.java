package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.StringAdapter;

public abstract class StatSubmitSelections {
    public static final List selections;
    static {
        // Only the success branch carries data: the definition name, the submitted value and the
        // aggregated value.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("statDefinitionName", CompiledGraphQL.b(IdType.a.a())).c(), new CompiledField.Builder("statValue", CompiledGraphQL.b(IntType.a.a())).c(), new CompiledField.Builder("aggregatedStatValue", CompiledGraphQL.b(IntType.a.a())).c());
        // The two error branches get separate but identical lists, so either can gain fields
        // without touching the other.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c());
        // The result is one of three types. Callers can tell the errors apart only by __typename,
        // since neither error branch selects anything else. A result type not listed here also
        // yields just __typename.
        selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c(), new CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntSuccess", CollectionsKt.listOf("NGPStat_SubmitStatValueAsIntSuccess")).g(listOf).a(), new CompiledFragment.Builder("NGPStat_UnknownStatDefinitionError", CollectionsKt.listOf("NGPStat_UnknownStatDefinitionError")).g(listOf2).a(), new CompiledFragment.Builder("NGPStat_ArchivedStatDefinitionError", CollectionsKt.listOf("NGPStat_ArchivedStatDefinitionError")).g(listOf3).a()});
    }
}
