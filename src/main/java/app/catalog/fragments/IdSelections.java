/*
 * Selects only the non-null id of an object, as a one-field Apollo compiled selection list that
 * other selection trees can reuse.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;

public abstract class IdSelections {
    public static final List selections = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());
}
