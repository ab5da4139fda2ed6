/*
 * Selects the nullable key and url strings of an image source; ArtworkSelections requests the same
 * two fields inline under its artwork field.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

public abstract class ImageSourceSelections {
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "key", StringAdapter.Companion.getType()).build(),
         new CompiledField.Builder(
            "url", StringAdapter.Companion.getType()).build());
}
