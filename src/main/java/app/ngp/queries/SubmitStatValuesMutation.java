/*
 * Describes, as a compiled selection tree, a batch submission to ngpStat_submitStatValuesAsInts.
 * The data argument is bound to the variable statsArray. The result is a non-null list with one
 * non-null outcome per entry, and a single fragment reads every outcome.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.StatSubmitSelections;
import app.graphql.types.StringAdapter;
import app.graphql.types.SubmitStatValuesResultType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The fragment's condition lists three type names, the success type and two stat definition
 * errors, so StatSubmitSelections.selections applies to whichever of these an entry is. An outcome
 * of any other type gets only its __typename.
 */
public abstract class SubmitStatValuesMutation {
    // Compiled selections of the ngpStat_submitStatValuesAsInts field.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("data", new CompiledVariable("statsArray"), false), new CompiledField.Builder("ngpStat_submitStatValuesAsInts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SubmitStatValuesResultType.Companion.getType())))), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntOutcome", CollectionsKt.listOf("NGPStat_SubmitStatValueAsIntSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError")).selections(StatSubmitSelections.selections).build()));
}
