/*
 * Creates the compiled fields shared by video entities: __typename, the non-null videoId and
 * unifiedEntityId, and a nullable title. VideoSelections uses this list as the body of its Video
 * fragment.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class VideoFields {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    CompiledField typenameField =
        new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build();
    IntType intType = IntType2.Companion;
    CompiledField videoIdField = new CompiledField.Builder("videoId", new CompiledNotNullType(intType.getType())).build();
    CompiledField unifiedEntityIdField =
        new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build();
    CompiledField titleField = new CompiledField.Builder("title", stringType.getType()).build();
    // The __typename in this list is also requested by VideoSelections outside the fragment, and
    // both map to the same response key.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {typenameField, videoIdField, unifiedEntityIdField, titleField});
  }
}
