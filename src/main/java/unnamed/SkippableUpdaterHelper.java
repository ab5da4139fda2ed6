/*
 * Calls the content with the updater, the composer and the boxed changed flags, then opens a
 * replaceable group under the key, which the caller must end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public abstract class SkippableUpdaterHelper {
  public static void invokeSkippable(int changed, Function3 content, SkippableUpdater updater, Composer composer, int key) {
    content.invoke(updater, composer, Integer.valueOf(changed));
    composer.startReplaceableGroup(key);
  }
}
