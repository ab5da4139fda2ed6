/*
 * Describes, as a compiled selection tree, the call to ngpAchievement_unlock. The input argument
 * comes from the variable of the same name, and the result is a non-null list of non-null
 * outcomes. Each outcome is matched by __typename to one of three fragments. A success gives
 * achievementName, idempotentKey and unlockedAt, all non-null. The unknown and archived errors
 * each give achievementName and an optional message.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.UnlockAchievementResultType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * All three fragments select a non-null achievementName, so every outcome in the list names its
 * achievement whether it succeeded or failed. The two error fragments have the same fields, so
 * only __typename tells an unknown achievement from an archived one. Because success fields are
 * declared non-null, a success that lacks idempotentKey or unlockedAt would fail those checks
 * instead of parsing as null.
 */
public abstract class UnlockAchievementMutation {
    // Compiled selections of the ngpAchievement_unlock field.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), new CompiledField.Builder("ngpAchievement_unlock", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UnlockAchievementResultType.Companion.getType())))), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPAchievement_UnlockSuccess", CollectionsKt.listOf("NGPAchievement_UnlockSuccess")).selections(CollectionsKt.listOf(new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("idempotentKey", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("unlockedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build())).build(), new CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", CollectionsKt.listOf("NGPAchievement_UnknownAchievementError")).selections(CollectionsKt.listOf(new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("message", StringAdapter.Companion.getType()).build())).build(), new CompiledFragment.Builder("NGPAchievement_ArchivedAchievementError", CollectionsKt.listOf("NGPAchievement_ArchivedAchievementError")).selections(CollectionsKt.listOf(new CompiledField.Builder("achievementName", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("message", StringAdapter.Companion.getType()).build())).build()));
}
