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
import app.catalog.fragments.BlockSelections;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.IdType;
import app.graphql.types.FriendshipType;
import app.graphql.types.StringAdapter;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.DateTimeType;

/* Selection set of the current player's friendships. */
public abstract class CurrentPlayerFriendshipsSelections {
    /**
     * Built once when the class initializes and shared by every reader.
     */
    public static final List currentPlayerFriendshipsSelections;

    static {
        // Four inline fragments share the NGPPlayer type, so their selections merge on each
        // player. A field that appears in more than one of these lists must agree in type and
        // arguments. Reading those static lists initializes their classes first, so a cycle back
        // to this class would see them null.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PlayerProfileFields.profileFields).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PresenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(FriendshipSelections.friendshipSelections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(BlockSelections.blockSelections).a()});
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("createdAt", CompiledGraphQL.b(DateTimeType.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("player", CompiledGraphQL.b(NgpPlayerType.INSTANCE.obtainOptional())).k(listOf).c()});
        // id is selected next to friendships on the current player. Each friendship carries
        // createdAt and the nested player.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("friendships", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(FriendshipType.INSTANCE.obtainOptional())))).k(listOf2).c()});
        // The outer __typename is needed because the current player's fields are read only through
        // the NGPCurrentPlayer fragment.
        currentPlayerFriendshipsSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.INSTANCE.obtainOptional()), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).g(listOf3).a()}));
    }
}
