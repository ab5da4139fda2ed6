/*
 * Holds two shared rounded-corner shapes, built once at class load by passing 8 and 16 to
 * CornerShapeSizes.dp, for small and large corners.
 */
package app.games.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public abstract class CornerShapes {
  public static final RoundedCornerShape smallCornerShape;
  public static final RoundedCornerShape largeCornerShape;

  static {
    smallCornerShape = CornerShapeSizes.dp(8);
    largeCornerShape = CornerShapeSizes.dp(16);
  }
}
