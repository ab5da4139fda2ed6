/*
 * Holds the inputs for one chip's icon content, fixed at construction, and when called as a
 * composable function with a composer passes them to ChipComponents.updateChipContent, which does
 * the rendering. Each invoke reads the same final fields, so every recomposition of one instance
 * draws from identical inputs.
 */
package app.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.netflix.hawkins.consumer.icons.HawkinsIcon;
import com.netflix.hawkins.consumer.tokens.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HawkinsIconContent implements Function2 {
  public final SurfaceVariant stateHolder;
  public final long colorValue;
  public final float scale;
  public final boolean enabled;
  public final boolean selected;
  public final IconStyle style;
  public final Theme labels;
  public final HawkinsIcon icon;
  public final String label;
  public final long tintColor;
  public final Modifier modifier;
  public final int iconSize;
  public final int index;
  public final int count;

  /**
   * Arguments are stored as given, with no null checks, and their position decides which field
   * each value lands in, so callers must keep this order.
   */
  public HawkinsIconContent(SurfaceVariant stateHolder, long colorValue, float scale, boolean enabled, boolean selected, IconStyle style, Theme labels, HawkinsIcon icon, String label, long tintColor, Modifier modifier, int iconSize, int index, int count) {
    this.stateHolder = stateHolder;
    this.colorValue = colorValue;
    this.scale = scale;
    this.enabled = enabled;
    this.selected = selected;
    this.style = style;
    this.labels = labels;
    this.icon = icon;
    this.label = label;
    this.tintColor = tintColor;
    this.modifier = modifier;
    this.iconSize = iconSize;
    this.index = index;
    this.count = count;
  }

  /**
   * The first argument must be a Composer, or the cast below throws ClassCastException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Captured fields but the theme and the three flag ints are forwarded in constructor order,
    // then the composer, changed flags that force recomposition and no defaults; the order must
    // match updateChipContent's parameters.
    ChipComponents.updateChipContent(this.stateHolder, this.colorValue, this.scale, this.enabled, this.selected, this.style, this.icon, this.label, this.tintColor, this.modifier, (Composer) obj, 1, 0);
    return Unit.INSTANCE;
  }
}
