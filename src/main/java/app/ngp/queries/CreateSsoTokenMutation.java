/*
 * Declares the compiled selection for createSSOToken, a field taking no arguments and returning a
 * non-null string.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

/**
 * Being a scalar, the field is built directly, with no fragments, __typename or sub-selections.
 */
public abstract class CreateSsoTokenMutation {
    // Compiled selection set of the createSSOToken field
    public static final List<CompiledSelection> selections = CollectionsKt.listOf(new CompiledField.Builder(
            "createSSOToken",
            new CompiledNotNullType(StringAdapter.Companion.getType())
    ).build());
}
