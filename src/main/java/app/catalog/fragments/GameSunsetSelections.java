/*
 * Builds Apollo's compiled selection tree for a game's id and its Android installation
 * requirements, once, when the class initialises: first the installation's fields, then the
 * top-level list that nests them under androidInstallation.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.AndroidInstallationType;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * The Game's Android installation requirements, as GameInstallationAdapter reads them. gameId and
 * packageName are non-null.
 */
public abstract class GameSunsetSelections {
  public static final List selections;

  static {
    // StringAdapter's companion gives the text scalar type.
    StringType stringType = StringAdapter.Companion;
    IntType intType = IntType.Companion;
    // The four sizes and counts are nullable Int; packageName is the only non-null field in the
    // installation, and appStoreUrl is nullable text.
    List installationSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("minMemoryGb", intType.getType()).build(),
              new CompiledField.Builder("minSdkVersion", intType.getType()).build(),
              new CompiledField.Builder("packageSizeInMb", intType.getType()).build(),
              new CompiledField.Builder("numProcessors", intType.getType()).build(),
              new CompiledField.Builder("packageName", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("appStoreUrl", stringType.getType()).build()
            });
    // androidInstallation itself may be null, even though gameId and, inside it, packageName may
    // not.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("gameId", new CompiledNotNullType(IntType2.Companion.getType())).build(),
              new CompiledField.Builder("androidInstallation", AndroidInstallationType.Companion.getType())
                  .selections(installationSelections)
                  .build()
            });
  }
}
