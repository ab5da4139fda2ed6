/*
 * Writes a measure policy and a composition-local map into the node under composition, then hands
 * back the composite-key-hash setter for the caller to apply.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {
  public static Function2 updateNodeAndGetContent(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer mapComposer, CompositionLocalMap compositionLocalMap) {
    // Each value is remembered and applied only while inserting or when Objects.equals finds it
    // differs from the remembered one, so an unchanged value on recomposition skips its setter;
    // the policy and the locals go through separate composers.
    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, companion.getSetMeasurePolicy()); }
    if (mapComposer.getInserting() || !java.util.Objects.equals(mapComposer.rememberedValue(), compositionLocalMap)) { mapComposer.updateRememberedValue(compositionLocalMap); mapComposer.apply(compositionLocalMap, companion.getSetResolvedCompositionLocals()); }
    return companion.getSetCompositeKeyHash();
  }
}
