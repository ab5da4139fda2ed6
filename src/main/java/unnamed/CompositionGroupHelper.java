package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class CompositionGroupHelper {
  public static void emitGroupContent(int key, Composer composer, int changed, Function2 content) {
    // The key is handed to the composer first, then the changed flags with content.
    composer.updateRememberedValue(key);
    composer.apply(changed, content);
  }
}
