/*
 * Produces the compiled selection for a nullable subGame field with two nullable string children,
 * universalLinkUri and displaySubtitle. It hands the field builder and the child list to
 * SingleFieldFactory.withSelections, and the returned list becomes selections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.SubGameType;

public abstract class SubGameSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    CompiledField universalLinkUriField = new CompiledField.Builder("universalLinkUri", stringType.getType()).build();
    CompiledField displaySubtitleField = new CompiledField.Builder("displaySubtitle", stringType.getType()).build();
    selections =
        SingleFieldFactory.withSelections(
            new CompiledField.Builder("subGame", SubGameType.Companion.getType()),
            CollectionsKt.listOf(new CompiledField[] {universalLinkUriField, displaySubtitleField}));
  }
}
