/*
 * Selects two fields that may not be null: the ID-typed id and the DateTime createTimestamp.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;

public abstract class CreatedSelections {
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder(
            "createTimestamp", new CompiledNotNullType(DateTimeType.Companion.getType())).build());
}
