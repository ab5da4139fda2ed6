/*
 * Describes the standard boxshot selections: the unified entity behind the boxshot and its
 * vertical artwork image. Each of the two is narrowed by an inline fragment on the runtime type.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkObjectType;
import app.graphql.types.BannerType;
import app.graphql.types.StringAdapter;
import app.graphql.types.UnifiedEntityObject;

public abstract class StandardBoxshotSelections {
    public static final List selections;
    static {
        // The UnifiedEntity fragment lists its possible types, and the VideoSelections fields are
        // requested only when the entity's __typename is one of them.
        List listOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("UnifiedEntity", CollectionsKt.listOf(new String[]{"Character", "Episode", "Game", "GenericContainer", "Genre", "Movie", "Person", "Season", "Show", "Supplemental"})).selections(VideoSelections.selections).build()});
        // Image source fields apply only when the artwork's runtime type is Image.
        List listOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("Image", CollectionsKt.listOf("Image")).selections(ImageSourceSelections.selections).build()});
        // Artwork params come from the operation variable imageParamsForBoxart, so every operation
        // using these selections must declare and supply it. The artwork field, aliased
        // verticalArtwork, is handed unbuilt to ArgumentFieldFactory with that argument and the
        // Image sub-selection.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("unifiedEntity", UnifiedEntityObject.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("contextualArtwork", BannerType.Companion.getType()).selections(ArgumentFieldFactory.withArgument(new CompiledArgument("params", new CompiledVariable("imageParamsForBoxart"), false), new CompiledField.Builder("artwork", ArtworkObjectType.Companion.getType()).alias("verticalArtwork"), listOf2)).build()});
    }
}
