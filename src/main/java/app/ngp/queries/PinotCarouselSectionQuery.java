/*
 * Compiles the selection for pinotSectionByCursor, which looks up a node through a sectionCursor
 * argument bound to the variable of the same name. The result may be null. It always yields
 * __typename, and yields the CarouselSection.carouselSelections fields only when the node is a
 * PinotCarouselSection; other node types return just their type name.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.CarouselSection;
import app.graphql.types.NodeType;
import app.graphql.types.StringAdapter;

public abstract class PinotCarouselSectionQuery {
    public static final List selections;

    static {
        List sectionSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotCarouselSection", CollectionsKt.listOf("PinotCarouselSection")).selections(CarouselSection.carouselSelections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("pinotSectionByCursor", NodeType.Companion.getType());
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("sectionCursor", new CompiledVariable("sectionCursor"), false), builder, sectionSelections);
    }
}
