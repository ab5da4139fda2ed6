// Stand-in for the Hawkins design system's tokens (the maker's library, not served): the
// themes and the colour tokens the files name, minified names included as the files call them
// (`Token.Color.x0_2.e` reads the token itself). Colours are plain: dark and light surfaces and
// text, greys for disabled states, red for brand and errors, green for online and success.
package com.netflix.hawkins.consumer.tokens

/**
 * Defines the two themes and the colour tokens. Each token holds a packed ARGB value for dark and
 * one for light, and at construction it unpacks them into Value channel fractions stored in
 * values, keyed by Theme. Several getters on a token just return the token itself. A few tokens
 * nest further tokens under their name. value() takes each channel as one byte shifted out of the
 * 32-bit pattern and divides it by 255, with alpha from the top byte and blue from the lowest. For
 * example, 0x80FF0000 would give alpha 128/255, red 1, green 0 and blue 0.
 */
enum class Theme { Dark, Light }

object Token {

    sealed class Color(dark: Long, light: Long) {

        class Value(val red: Float, val green: Float, val blue: Float, val alpha: Float)

        val values: Map<Theme, Value> = mapOf(Theme.Dark to value(dark), Theme.Light to value(light))

        /** The token itself, as the callers name its instance. */
        val e: Color get() = this

        /** The token itself, as the divider, status dot and badge files name it. */
        val color: Color get() = this
        val value: Color get() = this
        val token: Color get() = this

        /** The token itself, as the relationship menu names it. */
        val name: Color get() = this

        object Accent : Color(0xFFE50914, 0xFFE50914)
        object Background : Color(0xFF141414, 0xFFFFFFFF) {
            /** The page background: this token, as the details page names it. */
            val page: Color get() = this
        }
        object BackgroundCard : Color(0xFF2F2F2F, 0xFFE6E6E6)
        object ControlBackground : Color(0xFF2F2F2F, 0xFFE6E6E6)
        object BackgroundSurface : Color(0xFF232323, 0xFFF2F2F2)
        object BadgeBackground : Color(0xFFE50914, 0xFFE50914)
        object BodyForeground : Color(0xFFB3B3B3, 0xFF595959)
        object BodyText : Color(0xFFB3B3B3, 0xFF595959)
        object Border : Color(0xFF808080, 0xFF8C8C8C)
        object BrandButtonBackground : Color(0xFFE50914, 0xFFE50914)
        object BrandButtonBackgroundDisabled : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object BrandButtonBorder : Color(0xFFE50914, 0xFFE50914)
        object BrandButtonBorderDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object BrandButtonForegroundDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object BrandButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object BrandGhostButtonForeground : Color(0xFFFFFFFF, 0xFF141414)
        object ButtonBackground : Color(0xFFFFFFFF, 0xFF141414)
        object ButtonForeground : Color(0xFF141414, 0xFFFFFFFF)
        object ButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object ButtonText : Color(0xFF141414, 0xFFFFFFFF)
        object CaptionText : Color(0xFFB3B3B3, 0xFF595959)
        object DescriptionTextColor : Color(0xFFB3B3B3, 0xFF595959)
        object DialogBackground : Color(0xFF232323, 0xFFF2F2F2)
        object DividerHigh : Color(0xFF4D4D4D, 0xFFBFBFBF)
        object DividerLow : Color(0xFF333333, 0xFFE0E0E0)
        object Emphasis : Color(0xFFFFFFFF, 0xFF141414)
        object GhostButtonBackground : Color(0x00000000, 0x00000000)
        object GhostButtonBackgroundDisabled : Color(0x00000000, 0x00000000)
        object GhostButtonForegroundDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object GhostButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object Gradient : Color(0xFF141414, 0xFFFFFFFF)
        object GradientOverlay : Color(0xB3000000, 0x80FFFFFF)
        object GradientStart : Color(0x00000000, 0x00000000)
        object HandleText : Color(0xFFB3B3B3, 0xFF595959)
        object IconPrimary : Color(0xFFFFFFFF, 0xFF141414)
        object IconSecondary : Color(0xFFB3B3B3, 0xFF595959)
        object IconSuccess : Color(0xFF46D369, 0xFF1E8E3E)
        object IconTint : Color(0xFFFFFFFF, 0xFF141414)
        object IndicatorBackground : Color(0xFFE50914, 0xFFE50914)
        object LabelText : Color(0xFFB3B3B3, 0xFF595959)
        object MenuBackground : Color(0xFF232323, 0xFFF2F2F2)
        object MenuBorder : Color(0xFF4D4D4D, 0xFFBFBFBF)
        object MenuItemBackground : Color(0xFF2F2F2F, 0xFFE6E6E6)
        object MenuItemForeground : Color(0xFFFFFFFF, 0xFF141414)
        object NameText : Color(0xFFFFFFFF, 0xFF141414)
        object NavigationBarBackground : Color(0xFF141414, 0xFFFFFFFF)
        object Neutral : Color(0xFFB3B3B3, 0xFF595959) {
            object Base : Color(0xFF404040, 0xFFBFBFBF)
            object Default : Color(0xFFB3B3B3, 0xFF595959)
        }
        object OnEmphasis : Color(0xFF141414, 0xFFFFFFFF)
        object PageBackground : Color(0xFF141414, 0xFFFFFFFF)
        object PageGradient : Color(0xB3000000, 0x80FFFFFF)
        object Primary : Color(0xFFFFFFFF, 0xFF141414)
        object Primary3 : Color(0xFFFFFFFF, 0xFF141414)
        object PrimaryButtonBackground : Color(0xFFFFFFFF, 0xFF141414)
        object PrimaryButtonBackgroundDisabled : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object PrimaryButtonForeground : Color(0xFF141414, 0xFFFFFFFF)
        object PrimaryButtonForegroundDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object PrimaryButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object RowBackground : Color(0xFF232323, 0xFFF2F2F2)
        object ScaffoldContainer : Color(0xFF141414, 0xFFFFFFFF)
        object ScaffoldContent : Color(0xFFFFFFFF, 0xFF141414)
        object Secondary : Color(0xFFB3B3B3, 0xFF595959)
        object Secondary3 : Color(0xFFB3B3B3, 0xFF595959)
        object SectionTitleText : Color(0xFFFFFFFF, 0xFF141414)
        object Shadow : Color(0xB3000000, 0x80FFFFFF)
        object SheetBackground : Color(0xFF232323, 0xFFF2F2F2)
        object Shimmer : Color(0xFF3A3A3A, 0xFFD9D9D9) {
            /** The light that passes across a loading placeholder. */
            object target : Color(0xFFFFFFFF, 0xFF000000)
        }
        object StatusDot : Color(0xFF46D369, 0xFF1E8E3E)
        object StatusOffline : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object StatusOnline : Color(0xFF46D369, 0xFF1E8E3E)
        object StatusRing : Color(0xFF141414, 0xFFFFFFFF)
        object SupplementalButtonBackground : Color(0x00000000, 0x00000000)
        object SupplementalButtonBackgroundDisabled : Color(0x00000000, 0x00000000)
        object SupplementalButtonBorder : Color(0xFF808080, 0xFF8C8C8C)
        object SupplementalButtonBorderDisabled : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object SupplementalButtonForeground : Color(0xFFFFFFFF, 0xFF141414)
        object SupplementalButtonForegroundDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object SupplementalButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object Surface : Color(0xFF232323, 0xFFF2F2F2)
        object Text : Color(0xFFFFFFFF, 0xFF141414) {
            object Primary : Color(0xFFFFFFFF, 0xFF141414)
        }
        object TextColor : Color(0xFFFFFFFF, 0xFF141414) {
            object Default : Color(0xFFFFFFFF, 0xFF141414)
        }
        object TextColors : Color(0xFFFFFFFF, 0xFF141414) {
            object placeholderText : Color(0xFFB3B3B3, 0xFF595959)
        }
        object TextDefault : Color(0xFFFFFFFF, 0xFF141414)
        object TextError : Color(0xFFEB3942, 0xFFC11119)
        object TextOnline : Color(0xFF46D369, 0xFF1E8E3E)
        object TextPrimary : Color(0xFFFFFFFF, 0xFF141414)
        object TextSecondary : Color(0xFFB3B3B3, 0xFF595959)
        object TitleForeground : Color(0xFFFFFFFF, 0xFF141414)
        object TitleText : Color(0xFFFFFFFF, 0xFF141414)
        object ToggleButtonBackground : Color(0xFF2F2F2F, 0xFFE6E6E6)
        object ToggleButtonForeground : Color(0xFFFFFFFF, 0xFF141414)
        object ToggleButtonForegroundDisabled : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object ToggleButtonRipple : Color(0x3DFFFFFF, 0x3D000000)
        object TooltipBackground : Color(0xFFF2F2F2, 0xFF232323)
        object TooltipText : Color(0xFF141414, 0xFFF2F2F2)
        object ValueText : Color(0xFFFFFFFF, 0xFF141414)
        object statusFill : Color(0xFF46D369, 0xFF1E8E3E)
        object statusRing : Color(0xFF141414, 0xFFFFFFFF)
        object surface : Color(0xFF232323, 0xFFF2F2F2) {
            /** The bottom sheets' background, as the player sheet names it. */
            val sheetBackground: Color get() = SheetBackground
        }
        object toolbarBackground : Color(0xFF141414, 0xFFFFFFFF)
        object a1_2 : Color(0xFF2F2F2F, 0xFFE6E6E6)
        object a2_2 : Color(0xFFFFFFFF, 0xFF141414)
        object a3_2 : Color(0xFFB3B3B3, 0xFF595959)
        object b1_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object b2_2 : Color(0xFFFFFFFF, 0xFF141414)
        object b3_2 : Color(0xFFB3B3B3, 0xFF595959)
        object c1_2 : Color(0x3DFFFFFF, 0x3D000000)
        object c2_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object c3_2 : Color(0xFFEB3942, 0xFFC11119)
        object d1_2 : Color(0xFFEB3942, 0xFFC11119)
        object d3_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object e1_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object e3_2 : Color(0xFF448EF4, 0xFF0071EB)
        object f1_2 : Color(0x3DFFFFFF, 0x3D000000)
        object f3_2 : Color(0xFFB3B3B3, 0xFF595959)
        object f_2 : Color(0xFFB3B3B3, 0xFF595959)
        object g1_2 : Color(0x00000000, 0x00000000)
        object g2_2 : Color(0xFFFFFFFF, 0xFF141414)
        object h1_2 : Color(0x3DFFFFFF, 0x3D000000)
        object h2_2 : Color(0xFF141414, 0xFFFFFFFF)
        object h_2 : Color(0xFF808080, 0xFF8C8C8C)
        object i1_2 : Color(0xFF808080, 0xFF8C8C8C)
        object i_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object j1_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object j2_2 : Color(0xFFB3B3B3, 0xFF595959)
        object j3_2 : Color(0xFFFFFFFF, 0xFF141414)
        object j_2 : Color(0xFFFFFFFF, 0xFF141414)
        object k1_2 : Color(0xFFFFFFFF, 0xFF141414)
        object k3_2 : Color(0xFF141414, 0xFFFFFFFF)
        object k_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object l1_2 : Color(0xFF141414, 0xFFFFFFFF)
        object l_2 : Color(0xFF141414, 0xFFFFFFFF)
        object m1_2 : Color(0xFFFFFFFF, 0xFF141414)
        object m_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object n1_2 : Color(0xFFB3B3B3, 0xFF595959)
        object n2_2 : Color(0xFF232323, 0xFFF2F2F2)
        object n3_2 : Color(0xFF232323, 0xFFF2F2F2)
        object n_2 : Color(0xFFFFFFFF, 0xFF141414)
        object o1_2 : Color(0xFFFFFFFF, 0xFF141414)
        object o_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object p1_2 : Color(0xFFEB3942, 0xFFC11119)
        object p2_2 : Color(0xFFE50914, 0xFFE50914)
        object p_2 : Color(0xFFFFFFFF, 0xFF141414)
        object q1_2 : Color(0xFFB3B3B3, 0xFF595959)
        object q_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object r1_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object r_2 : Color(0xFFFFFFFF, 0xFF141414)
        object s1_2 : Color(0xFFFFFFFF, 0xFF141414)
        object s_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object t1_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object t2_2 : Color(0xFFB3B3B3, 0xFF595959)
        object u0_2 : Color(0x00000000, 0x00000000)
        object u1_2 : Color(0xFFFFFFFF, 0xFF141414)
        object u2_2 : Color(0xFF232323, 0xFFF2F2F2)
        object v0_2 : Color(0x00000000, 0x00000000)
        object v1_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object v2_2 : Color(0xFFEB3942, 0xFFC11119)
        object w0_2 : Color(0x3DFFFFFF, 0x3D000000)
        object w1_2 : Color(0xFF141414, 0xFFFFFFFF)
        object w2_2 : Color(0xFF808080, 0xFF8C8C8C)
        object x0_2 : Color(0xFFFFFFFF, 0xFF141414)
        object x1_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object x2_2 : Color(0xFF6D6D6D, 0xFFA3A3A3)
        object y0_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object y1_2 : Color(0xFF808080, 0xFF8C8C8C)
        object y2_2 : Color(0xFFFFFFFF, 0xFF141414)
        object z0_2 : Color(0x3DFFFFFF, 0x3D000000)
        object z1_2 : Color(0xFF3D3D3D, 0xFFD6D6D6)
        object z2_2 : Color(0xFFB3B3B3, 0xFF595959)
    }
}

private fun value(argb: Long) = Token.Color.Value(
    red = (argb shr 16 and 0xFF) / 255f,
    green = (argb shr 8 and 0xFF) / 255f,
    blue = (argb and 0xFF) / 255f,
    alpha = (argb shr 24 and 0xFF) / 255f,
)
