package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.catalog.fragments.PlayerProfileFields;
import app.catalog.fragments.PresenceSelections;
import app.catalog.fragments.FriendshipSelections;
import app.catalog.fragments.SocialEvidenceSelections;
import app.catalog.fragments.BlockSelections;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.IdType;
import app.graphql.types.FriendshipInvitationType;
import app.graphql.types.StringAdapter;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.DateTimeType;

/* Selection set of the friendship invitations the current player has received. */
public abstract class CurrentPlayerReceivedInvitationsSelections {
    /**
     * Built once when the class initializes and shared by every reader.
     */
    public static final List currentPlayerReceivedInvitationsSelections;

    static {
        // Five inline fragments share the NGPPlayer type, and this list also includes the
        // social-evidence selections. They merge on each sender, so a field repeated across these
        // lists must agree in type and arguments. Reading those static lists initializes their
        // classes first.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PlayerProfileFields.profileFields).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PresenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(FriendshipSelections.friendshipSelections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(SocialEvidenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(BlockSelections.blockSelections).a()});
        // Each invitation carries createdAt and the sender player built from listOf.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("createdAt", CompiledGraphQL.b(DateTimeType.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("sender", CompiledGraphQL.b(NgpPlayerType.INSTANCE.obtainOptional())).k(listOf).c()});
        // id sits beside the invitation list on the current player.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("friendshipReceivedInvitations", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(FriendshipInvitationType.INSTANCE.obtainOptional())))).k(listOf2).c()});
        // The current player's fields come only through the NGPCurrentPlayer fragment, so
        // __typename must stay selected for that fragment to match.
        currentPlayerReceivedInvitationsSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.INSTANCE.obtainOptional()), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).g(listOf3).a()}));
    }
}
