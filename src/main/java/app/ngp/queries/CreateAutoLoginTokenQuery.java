/*
 * Defines the selection for createAutoLoginToken, a non-null string field with one scope argument
 * bound to the tokenScope variable. The list is built once in the static initializer and holds
 * only that field, with no subselections.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

public abstract class CreateAutoLoginTokenQuery {
    public static final List selections;
    static {
        CompiledField.Builder builder = new CompiledField.Builder("createAutoLoginToken", new CompiledNotNullType(StringAdapter.Companion.getType()));
        selections = CollectionsKt.listOf(builder.arguments(CollectionsKt.listOf(new CompiledArgument("scope", new CompiledVariable("tokenScope"), false))).build());
    }
}
