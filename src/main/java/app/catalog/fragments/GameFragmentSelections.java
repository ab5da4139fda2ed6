/*
 * Builds Apollo's compiled selection tree for a contentAdvisory field, once, when the class
 * initialises. The static block builds from the leaves up, because each parent builder takes the
 * finished list of its children: the reason fields come first, then the advisory fields that nest
 * them, then the top-level field.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ContentAdvisoryReasonType;
import app.graphql.types.ContentAdvisoryType;
import app.graphql.types.IntType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * The Game's content advisory, as ContentAdvisoryAdapter reads it. Every field may be null.
 */
public abstract class GameFragmentSelections {
  public static final List selections;

  static {
    // StringAdapter's companion serves as the StringType whose getType gives the text scalar type.
    StringType stringType = StringAdapter.Companion;
    IntType intType = IntType.Companion;
    List reasonSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("iconId", intType.getType()).build(),
              new CompiledField.Builder("text", stringType.getType()).build()
            });
    // No field here is wrapped in CompiledNotNullType, so each may come back null; reasons is a
    // list of ContentAdvisoryReason, each read with iconId and text.
    List advisorySelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("certificationValue", stringType.getType()).build(),
              new CompiledField.Builder("certificationRatingId", intType.getType()).build(),
              new CompiledField.Builder("boardId", intType.getType()).build(),
              new CompiledField.Builder("boardName", stringType.getType()).build(),
              new CompiledField.Builder("i18nRating", stringType.getType()).build(),
              new CompiledField.Builder("maturityLevel", intType.getType()).build(),
              new CompiledField.Builder("reasons", new CompiledListType(ContentAdvisoryReasonType.Companion.getType()))
                  .selections(reasonSelections)
                  .build(),
              new CompiledField.Builder("maturityDescription", stringType.getType()).build(),
              new CompiledField.Builder("shortDescription", stringType.getType()).build()
            });
    // The result of SingleFieldFactory.withSelections becomes the published list.
    selections =
        SingleFieldFactory.withSelections(
            new CompiledField.Builder("contentAdvisory", ContentAdvisoryType.Companion.getType()), advisorySelections);
  }
}
