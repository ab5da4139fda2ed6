package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class CompositionGroupHelper {
  public static void emitGroupContent(int key, Composer composer, int changed, Function2 content) {
    // The key is remembered and applied with content only while inserting or when it differs from
    // the remembered one.
    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), key)) { composer.updateRememberedValue(key); composer.apply(key, content); }
  }
}
