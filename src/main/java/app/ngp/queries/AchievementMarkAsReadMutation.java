/*
 * Describes, as Apollo compiled selections, what is asked of the ngpAchievement_unlockedMarkAsRead
 * field and how its response is shaped. The field takes one argument, input, bound to the
 * operation variable of the same name. It returns a non-null list whose elements are each
 * non-null. Each element is matched on its __typename against three inline fragments: a success
 * branch carrying achievementName, idempotentKey and readAt, or one of two error branches carrying
 * achievementName and an optional message.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.AchievementInputType;
import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import kotlin.collections.CollectionsKt;

/**
 * The argument, the unbuilt field builder and the per-element sub-selections are passed together
 * to ArgumentFieldFactory.withArgument, and its result is the list kept here. All three fragments
 * read achievementName as a non-null ID. Message is nullable in both error branches, so a reader
 * must handle a missing message even when the error type is known.
 */
public abstract class AchievementMarkAsReadMutation {
    // Compiled selection set of the ngpAchievement_unlockedMarkAsRead field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("input", new CompiledVariable("input"), false),
            new CompiledField.Builder(
                    "ngpAchievement_unlockedMarkAsRead",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AchievementInputType.Companion.getType())))
            ),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                new CompiledFragment.Builder("NGPAchievement_MarkAsReadSuccess", CollectionsKt.listOf("NGPAchievement_MarkAsReadSuccess"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("idempotentKey", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                new CompiledField.Builder("readAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build()
                        )).build(),
                new CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", CollectionsKt.listOf("NGPAchievement_UnknownAchievementError"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("message", StringAdapter.Companion.getType()).build()
                        )).build(),
                new CompiledFragment.Builder("NGPAchievement_AchievementLockedError", CollectionsKt.listOf("NGPAchievement_AchievementLockedError"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("message", StringAdapter.Companion.getType()).build()
                        )).build()
            )
    );
}
