package app.social.avatar

import androidx.compose.ui.unit.dp

// The holes sit around the status dot, which is drawn at the top-start corner of the avatar's box
// (outside the avatar's padding), with a gap of 2dp (big) or 1.5dp (mini) around the dot.

/** The 100dp avatar's shape with the hole for the 17dp dot. */
object BigCutoutShape : CutoutShape(cornerRadius = 8.dp, holeSize = 10.5.dp, holeInset = (-6).dp)

/** The 48dp avatar's shape with the hole for the 11dp dot. */
object MiniCutoutShape : CutoutShape(cornerRadius = 4.dp, holeSize = 7.dp, holeInset = (-4.5).dp)
