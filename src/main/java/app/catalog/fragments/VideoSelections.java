/*
 * Builds the compiled selection for a video entity: __typename followed by a Video fragment whose
 * body is VideoFields. The fragment covers five concrete types: Episode, Movie, Season, Show and
 * Supplemental. Any other type receives only __typename.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class VideoSelections {
  public static final List selections;

  static {
    CompiledFragment videoFragment =
        new CompiledFragment.Builder(
                "Video",
                CollectionsKt.listOf(
                    new String[] {"Episode", "Movie", "Season", "Show", "Supplemental"}))
            .selections(VideoFields.selections)
            .build();
    StringType stringType = StringAdapter.Companion;
    selections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              videoFragment
            });
  }
}
