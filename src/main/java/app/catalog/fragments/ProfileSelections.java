/*
 * Describes what is read about a profile: two non-null IDs (guid and userId), a nullable name,
 * flags and primaryLanguage, the icon url, the public handle, the public-identity configuration,
 * and per-game language settings. Nested single fields are built through SingleFieldFactory and
 * ArgumentFieldFactory. Each returns a one-element list that serves as the parent's sub-selection.
 * The configuration part is polymorphic on two levels, so each level first reads __typename and
 * then applies whichever inline fragment lists that type. The icon size comes from the
 * profileIconSize operation variable, so any operation using this list has to declare it.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.BooleanType2;
import app.graphql.types.HandleConfigurationType;
import app.graphql.types.HandleType;
import app.graphql.types.IconType;
import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.PublicIdentityConfigurationType;
import app.graphql.types.PublicIdentityType;
import app.graphql.types.StringAdapter;

/**
 * Worked case for publicIdentityConfiguration: if its __typename is UPIConfiguration,
 * handleConfiguration is read, and its own __typename picks between two fragments.
 * UPIHandleConfiguration yields nullable handleMinLength, handleMaxLength and handlePattern, plus
 * isHandleRequired, which is present whenever that fragment matches because it is non-null.
 * FeatureConfigurationUnavailable yields only a nullable reason. If the outer __typename is
 * FeatureUnavailable, only its reason is read. Any other type at either level matches no fragment
 * and yields only __typename.
 */
public abstract class ProfileSelections {
   /**
    * The icon field's only sub-selection is image, called with size taken from the profileIconSize
    * variable and reading just url. publicIdentity reads handle.fullHandle without asking for
    * __typename; PublicIdentitySelections reads the same handle but adds __typename and an id.
    * ngpPlayer is nullable as a whole, but when it is present both preferredLanguageForGame and
    * defaultLanguageForGame are non-null strings. isAccountOwner, isKids and isPinLocked are
    * nullable Booleans, so a reader has to handle true, false and null.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "guid", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder(
            "userId", new CompiledNotNullType(IdType.Companion.getType())).build(),
            new CompiledField.Builder(
               "name", StringAdapter.Companion.getType()).build(),
               new CompiledField.Builder(
                  "isAccountOwner", BooleanType2.Companion.getType()).build(),
                  new CompiledField.Builder(
                     "isKids", BooleanType2.Companion.getType()).build(),
                     new CompiledField.Builder(
                        "isPinLocked", BooleanType2.Companion.getType()).build(),
                        new CompiledField.Builder(
                           "primaryLanguage", StringAdapter.Companion.getType()).build(),
                           new CompiledField.Builder(
                              "icon", IconType.Companion.getType()).selections(
                                 ArgumentFieldFactory.withArgument(
                                    new CompiledArgument("size", new CompiledVariable("profileIconSize"), false),
                                    new CompiledField.Builder("image", ArtworkType2.Companion.getType()),
                                    CollectionsKt.listOf(new CompiledField.Builder(
                                       "url", StringAdapter.Companion.getType()).build()))).build(),
                                    new CompiledField.Builder(
                                       "publicIdentity", PublicIdentityType.Companion.getType()).selections(
                                          SingleFieldFactory.withSelections(
                                             new CompiledField.Builder("handle", HandleType.Companion.getType()),
                                             CollectionsKt.listOf(new CompiledField.Builder(
                                                "fullHandle", StringAdapter.Companion.getType()).build()))).build(),
                                             new CompiledField.Builder(
                                                "publicIdentityConfiguration", PublicIdentityConfigurationType.Companion.getType()).selections(
                                                   CollectionsKt.listOf(new CompiledField.Builder(
                                                      "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                      new CompiledFragment.Builder(
                                                         "UPIConfiguration", CollectionsKt.listOf("UPIConfiguration")).selections(
                                                            SingleFieldFactory.withSelections(
                                                               new CompiledField.Builder("handleConfiguration", HandleConfigurationType.Companion.getType()),
                                                               CollectionsKt.listOf(new CompiledField.Builder(
                                                                  "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                                  new CompiledFragment.Builder(
                                                                     "UPIHandleConfiguration", CollectionsKt.listOf("UPIHandleConfiguration")).selections(
                                                                        CollectionsKt.listOf(new CompiledField.Builder(
                                                                           "handleMinLength", IntType2.Companion.getType()).build(),
                                                                           new CompiledField.Builder(
                                                                              "handleMaxLength", IntType2.Companion.getType()).build(),
                                                                           new CompiledField.Builder(
                                                                              "handlePattern", StringAdapter.Companion.getType()).build(),
                                                                           new CompiledField.Builder(
                                                                              "isHandleRequired", new CompiledNotNullType(BooleanType2.Companion.getType())).build())).build(),
                                                                  new CompiledFragment.Builder(
                                                                     "FeatureConfigurationUnavailable", CollectionsKt.listOf("FeatureConfigurationUnavailable")).selections(
                                                                        CollectionsKt.listOf(new CompiledField.Builder(
                                                                           "reason", StringAdapter.Companion.getType()).build())).build()))).build(),
                                                                     new CompiledFragment.Builder(
                                                                        "FeatureUnavailable", CollectionsKt.listOf("FeatureUnavailable")).selections(
                                                                           CollectionsKt.listOf(new CompiledField.Builder(
                                                                              "reason", StringAdapter.Companion.getType()).build())).build())).build(),
                                                                              new CompiledField.Builder(
                                                                                 "ngpPlayer", NgpPlayerType.Companion.getType()).selections(
                                                                                    CollectionsKt.listOf(
                                                                                       new CompiledField.Builder(
                                                                                          "preferredLanguageForGame", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                                                          new CompiledField.Builder(
                                                                                             "defaultLanguageForGame", new CompiledNotNullType(StringAdapter.Companion.getType())).build())).build());
}
