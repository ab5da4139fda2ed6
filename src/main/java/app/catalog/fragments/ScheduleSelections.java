/*
 * Selects two DateTime fields: startDate is non-null, while nextStartDate is nullable and may come
 * back null.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.DateTimeType;

public abstract class ScheduleSelections {
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "nextStartDate", DateTimeType.Companion.getType()).build(),
         new CompiledField.Builder(
            "startDate", new CompiledNotNullType(DateTimeType.Companion.getType())).build());
}
