package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.SectionsPage;
import app.graphql.types.PinotGamesSdkPageType;
import app.graphql.types.StringAdapter;

public abstract class PinotGamesMenuQuery {
    public static final List selections;

    static {
        List pageSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotDefaultGamesSdkPage", CollectionsKt.listOf("PinotDefaultGamesSdkPage")).g(SectionsPage.sectionsPageSelections).build()});
        List menuSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotDefaultGamesSdkPage", CollectionsKt.listOf("PinotDefaultGamesSdkPage")).g(pageSelections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("pinotGamesSdkMenuPage", PinotGamesSdkPageType.Companion.getType());
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("options", new CompiledVariable("pinotGamesSdkRequestOptionsInput"), false, 4, null), builder, menuSelections);
    }
}
