/*
 * Gets the remembered Box measure policy with the companion's top-start alignment and passes the
 * changed flags through. It then opens a replaceable group under the key before returning the
 * policy, so the caller must end that group.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class BoxLayoutHelper {
  public static MeasurePolicy boxMeasurePolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int key) {
    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
    composer.startReplaceableGroup(key);
    return measurePolicy;
  }
}
