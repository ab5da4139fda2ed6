/*
 * Describes, as an Apollo compiled selection tree, what to read from the ngpCurrentPlayer field,
 * which takes no arguments and may be null. A fragment on NGPCurrentPlayer reads the id and the
 * non-null list of blocks. Each block gives its creation time and its player, whose fields come
 * from the shared PlayerProfileFields.profileFields list. The root builder and its children go to
 * SingleFieldFactory.withSelections, which returns the stored list.
 */
package app.ngp.queries;

import app.catalog.fragments.PlayerProfileFields;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.ObjectTypeLinkNine;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and holds only a static final list, so it is never instantiated and the
 * tree is built once, when the class is initialized; __typename sits beside each fragment so a
 * parsed response can be matched to the fragment's type condition.
 */
public abstract class CurrentPlayerQuery {
    // Compiled selections of the ngpCurrentPlayer field.
    public static final List<CompiledSelection> selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).selections(CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("blocks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeLinkNine.Companion.getType())))).selections(CollectionsKt.listOf(new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(), new CompiledField.Builder("player", new CompiledNotNullType(NgpPlayerType.Companion.getType())).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build())).build())).build())).build()));
}
