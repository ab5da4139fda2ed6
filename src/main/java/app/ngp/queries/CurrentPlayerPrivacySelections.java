/*
 * Describes the request for the current player's privacy settings: each setting's id and scope,
 * under privacySettings, under ngpCurrentPlayer. Three nested SingleFieldFactory.withSelections
 * calls build it from the inside out. Each call's result becomes the child list of the next field
 * out.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.IdType;
import app.graphql.types.PlayerSettingsType;
import app.graphql.types.Scope;
import app.graphql.types.PrivacySettingsType;

/* Selection set of the current player's privacy settings. */
public abstract class CurrentPlayerPrivacySelections {
    public static final List currentPlayerPrivacySelections;

    static {
        // id and scope are non-null for each setting. The settings list around them, however, is
        // nullable and so are its items.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("scope", new CompiledNotNullType(Scope.Companion.getType())).build()});
        currentPlayerPrivacySelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.Companion.getType()), SingleFieldFactory.withSelections(new CompiledField.Builder("privacySettings", new CompiledNotNullType(PrivacySettingsType.Companion.getType())), SingleFieldFactory.withSelections(new CompiledField.Builder("settings", new CompiledListType(PlayerSettingsType.Companion.getType())), listOf)));
    }
}
