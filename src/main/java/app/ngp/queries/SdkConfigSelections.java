package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.BooleanType2;
import app.graphql.types.EntitlementEntryType;
import app.graphql.types.EntitlementType;
import app.graphql.types.AndroidSdkConfigType;
import app.graphql.types.AppQoeConfigType;
import app.graphql.types.NgpHomeExperience;
import app.graphql.types.NgpPostLoginNavigation;
import app.graphql.types.FeatureEntitlementsType;
import app.graphql.types.SdkConfigType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;

/* Selection set of the ngpSdkConfig field, queried with the "params" variable. */
public abstract class SdkConfigSelections {
    /**
     * Built once when the class initializes. It holds the ngpSdkConfig field together with its
     * params argument.
     */
    public static final List sdkConfigSelections;

    static {
        // The sub-selection of androidSdkConfig: three flags plus the string list
        // ssoRevokedAppPackages.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("isDeviceIdTokenDisabled", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isSharedLogoutDisabled", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isSsoDisabled", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("ssoRevokedAppPackages", CompiledGraphQL.a(StringAdapter.INSTANCE.obtainOptional())).c()});
        // Six per-tracker sample percentages under appQoeConfig, all built the same way, so adding
        // a tracker means adding one more entry here.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("navigationLevelTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("cpuTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("batteryTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("memoryTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("fpsPerfTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("networkPerfTrackingSamplePercentage", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c()});
        // Each entitlement entry carries a namespace and an enabled flag.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("namespace", EntitlementEntryType.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("enabled", BooleanType2.INSTANCE.obtainOptional()).c()});
        // Wraps the entries under the entitlements list. That list in turn sits under
        // ngpFeatureEntitlements in the root selection.
        List listOf4 = SingleFieldFactory.withSelections(new CompiledField.Builder("entitlements", CompiledGraphQL.a(CompiledGraphQL.b(EntitlementType.INSTANCE.obtainOptional()))), listOf3);
        // params is bound to a variable rather than written inline, so each request supplies it at
        // run time. ngpHomeExperience and ngpPostLoginNavigation take no sub-fields, unlike the
        // three object fields that take listOf, listOf2 and listOf4.
        sdkConfigSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("params", new CompiledVariable("params"), false, 4, null), new CompiledField.Builder("ngpSdkConfig", CompiledGraphQL.b(SdkConfigType.INSTANCE.obtainOptional())), CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("androidSdkConfig", AndroidSdkConfigType.INSTANCE.obtainOptional()).k(listOf).c(), new CompiledField.Builder("appQoeConfig", AppQoeConfigType.INSTANCE.obtainOptional()).k(listOf2).c(), new CompiledField.Builder("ngpHomeExperience", NgpHomeExperience.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("ngpPostLoginNavigation", NgpPostLoginNavigation.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isRemoteDebugLoggerEnabled", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isPlayerAttributionEnabled", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isLegacyGamerProfileIdSupported", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("isLegacyGamerAccessTokenSupported", BooleanType2.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("ngpFeatureEntitlements", FeatureEntitlementsType.INSTANCE.obtainOptional()).k(listOf4).c()}));
    }
}
