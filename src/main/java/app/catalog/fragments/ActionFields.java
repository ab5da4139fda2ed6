/*
 * Builds, once at class load, the compiled GraphQL selection for an action object: a required type
 * name, an optional display string and a required onPress object. The onPress part is its own
 * selection set. It asks for the type name and, through an inline fragment, the fields in
 * ActionSelections whenever the runtime type is one of the listed action types. The finished list
 * is published through the one static field.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.PlayerActionTypes;
import app.graphql.types.StringAdapter;

public abstract class ActionFields {
  public static final List<CompiledSelection> actionFields;

  static {
    // This inner set for onPress must be built first, because the same local is overwritten on the
    // next line and only the built list carries over. The fragment applies only when the returned
    // __typename is one of the seventeen possible types listed.
    List selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), (new CompiledFragment.Builder("PinotAction", CollectionsKt.listOf(new String[]{"PinotPrePostPlayExitPlayerAction", "PinotEntityPlaybackAction", "PinotEntityAddToListAction", "PinotPageRefreshAction", "PinotPageUpdateAction", "PinotNavigateToMyListTabAction", "PinotNavigateToAppStoreAction", "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction", "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction", "PinotStartGameAction", "PinotResumeGameAction", "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction", "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction"}))).selections(ActionSelections.selections).build()});
    // Only __typename and onPress are wrapped in CompiledNotNullType, so a response may leave
    // displayString null.
    selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), (new CompiledField.Builder("displayString", StringAdapter.Companion.getType())).build(), (new CompiledField.Builder("onPress", new CompiledNotNullType(PlayerActionTypes.Companion.getType())))
            .selections(selections).build()});
    actionFields = selections;
  }
}
