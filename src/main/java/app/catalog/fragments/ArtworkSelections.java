/*
 * Selects an artwork field whose image parameters come from the operation variable
 * imageParamsForGamesIcon, and reads its nullable key and url strings.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.StringAdapter;

public abstract class ArtworkSelections {
   /**
    * The result is a one-element list holding only the artwork field. Its alias equals its name,
    * so the response key stays artwork.
    */
   public static final List selections =
      ArgumentFieldFactory.withArgument(
         new CompiledArgument(
            "params", new CompiledVariable("imageParamsForGamesIcon"), false),
            new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()).alias("artwork"),
            CollectionsKt.listOf(new CompiledField.Builder(
               "key", StringAdapter.Companion.getType()).build(),
               new CompiledField.Builder(
                  "url", StringAdapter.Companion.getType()).build()));
}
