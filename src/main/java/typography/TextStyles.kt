/*
 * Describes the design system's type styles as plain numbers and builds each one's Compose
 * TextStyle on demand. Every named style is either a singleton object or a getter. Objects share
 * one lazily built style, while getters that construct a TextStyles make a new instance, and so a
 * new TextStyle, on every read. Many names are aliases that return another object, so changing
 * that object changes all its aliases too.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme2.toTextStyle

/**
 * One type style of the design system: family, weight, size and line height in sp. The named
 * styles below are the ones the screens use; [style] is the Compose TextStyle they render with.
 */
open class TextStyles(
    val cdsName: String = "",
    val role: Role = Role.BODY,
    val family: FontType = FontType.NETFLIX_SANS,
    val weight: Int = 400,
    val fontSizeSp: Int = 14,
    val lineHeightSp: Int = 20,
) {
    /**
     * The only family, and the default for every style here.
     */
    enum class FontType { NETFLIX_SANS }

    /**
     * Styles that name no role default to BODY, as CardSubtitle and HandleStyle show.
     */
    enum class Role { HEADING, TITLE, BODY, LABEL }

    /**
     * Family.NETFLIX_SANS is the same enum value as FontType.NETFLIX_SANS, offered under a second
     * name.
     */
    object Family {
        val NETFLIX_SANS = FontType.NETFLIX_SANS
    }

    /**
     * These four getters repeat the constructor values under other names, so both spellings always
     * agree.
     */
    val fontType: FontType get() = family
    val fontWeight: Int get() = weight
    val fontSize: Int get() = fontSizeSp
    val lineHeight: Int get() = lineHeightSp

    /**
     * toTextStyle builds this once per instance, on first use, and then it is reused. Kotlin's
     * default lazy mode makes that first build safe across threads.
     */
    val style: TextStyle by lazy { toTextStyle() }

    /**
     * Display and headline sizes step down by font size and line height: 36/44, 28/36, 24/32, then
     * 20/28, all at weight 700.
     */
    object DisplayLarge : TextStyles("display-large", Role.HEADING, weight = 700, fontSizeSp = 36, lineHeightSp = 44)
    object DisplayMedium : TextStyles("display-medium", Role.HEADING, weight = 700, fontSizeSp = 28, lineHeightSp = 36)
    object HeadlineLarge : TextStyles("headline-large", Role.HEADING, weight = 700, fontSizeSp = 24, lineHeightSp = 32)
    object HeadlineMedium : TextStyles("headline-medium", Role.HEADING, weight = 700, fontSizeSp = 20, lineHeightSp = 28)
    /**
     * Headline and Header repeat HeadlineMedium's numbers, but each object builds its own
     * TextStyle.
     */
    object Headline : TextStyles("headline", Role.HEADING, weight = 700, fontSizeSp = 20, lineHeightSp = 28)
    object Header : TextStyles("header", Role.HEADING, weight = 700, fontSizeSp = 20, lineHeightSp = 28) {
        /**
         * Header.title hands back TitleTextStyle, an 18/24 style at weight 700, not Header itself.
         */
        val title: TextStyles get() = TitleTextStyle
    }
    /**
     * TitleLarge has HeadlineMedium's 20/28 size but the lighter weight 500 and the TITLE role.
     */
    object TitleLarge : TextStyles("title-large", Role.TITLE, weight = 500, fontSizeSp = 20, lineHeightSp = 28)
    object TitleMedium : TextStyles("title-medium", Role.TITLE, weight = 500, fontSizeSp = 16, lineHeightSp = 24)
    object Title : TextStyles("title", Role.TITLE, weight = 700, fontSizeSp = 18, lineHeightSp = 24) {
        /**
         * Each read constructs a new weight-900 18/24 style, so its TextStyle is rebuilt on every
         * access.
         */
        val Emphasized: TextStyles get() = TextStyles("title-emphasized", Role.TITLE, weight = 900, fontSizeSp = 18, lineHeightSp = 24)
    }
    object TitleStyle : TextStyles("title-style", Role.TITLE, weight = 500, fontSizeSp = 16, lineHeightSp = 22)
    object TitleTextStyle : TextStyles("title-text", Role.TITLE, weight = 700, fontSizeSp = 18, lineHeightSp = 24) {
        /**
         * Default returns the object itself, so TitleTextStyle.Default shares that object's cached
         * style.
         */
        val Default: TextStyles get() = this
    }
    object SectionTextStyle : TextStyles("section", Role.TITLE, weight = 700, fontSizeSp = 18, lineHeightSp = 24) {
        /**
         * Standard is the same object, so both names give one cached style.
         */
        val Standard: TextStyles get() = this
    }
    object SectionTitle : TextStyles("section-title", Role.TITLE, weight = 700, fontSizeSp = 18, lineHeightSp = 24)
    object CardTitle : TextStyles("card-title", Role.TITLE, weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    /**
     * No role is passed, so CardSubtitle is a BODY style even though it sits among the titles.
     */
    object CardSubtitle : TextStyles("card-subtitle", weight = 400, fontSizeSp = 12, lineHeightSp = 16)
    object NameStyle : TextStyles("name", Role.TITLE, weight = 700, fontSizeSp = 20, lineHeightSp = 28)
    object HandleStyle : TextStyles("handle", weight = 400, fontSizeSp = 14, lineHeightSp = 20)
    /**
     * Body styles keep the default weight 400 and the BODY role; only the size and line height
     * change.
     */
    object BodyLarge : TextStyles("body-large", fontSizeSp = 16, lineHeightSp = 24)
    object BodyMedium : TextStyles("body-medium", fontSizeSp = 14, lineHeightSp = 20)
    object BodySmall : TextStyles("body-small", fontSizeSp = 12, lineHeightSp = 16)
    object Body : TextStyles("body", fontSizeSp = 14, lineHeightSp = 20)
    object BodyTextStyle : TextStyles("body-text", fontSizeSp = 14, lineHeightSp = 20)
    /**
     * Default is the object itself, like TitleTextStyle.Default.
     */
    object BodyTextStyle2 : TextStyles("body-text-2", fontSizeSp = 14, lineHeightSp = 20) {
        val Default: TextStyles get() = this
    }
    object Standard : TextStyles("standard", fontSizeSp = 14, lineHeightSp = 20)
    /**
     * This Emphasized is a 14/20 body at weight 700, a different style from Title.Emphasized.
     */
    object Emphasized : TextStyles("emphasized", weight = 700, fontSizeSp = 14, lineHeightSp = 20)
    object Caption : TextStyles("caption", fontSizeSp = 12, lineHeightSp = 16)
    /**
     * Label-role styles at 12/16 that keep the default weight 400.
     */
    object GenreStyle : TextStyles("genre", Role.LABEL, fontSizeSp = 12, lineHeightSp = 16)
    object ErrorMessage : TextStyles("error-message", Role.LABEL, fontSizeSp = 12, lineHeightSp = 16)
    object Label : TextStyles("label", Role.LABEL, weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    /**
     * LabelUnfocused is the larger style (16/24) and LabelFocused the smaller (12/16).
     * LabelResting and LabelFloating below map to them in that order.
     */
    object LabelUnfocused : TextStyles("label-unfocused", Role.LABEL, fontSizeSp = 16, lineHeightSp = 24)
    object LabelFocused : TextStyles("label-focused", Role.LABEL, fontSizeSp = 12, lineHeightSp = 16)
    object LabelTextStyle : TextStyles("label-text", Role.LABEL, weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    object SmallLabel : TextStyles("label-small", Role.LABEL, weight = 500, fontSizeSp = 12, lineHeightSp = 16)
    object StandardLabel : TextStyles("label-standard", Role.LABEL, weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    object ButtonLabel : TextStyles("button-label", Role.LABEL, weight = 500, fontSizeSp = 14, lineHeightSp = 20)
    object Button {
        /**
         * Button.label is an alias of ButtonLabel, not a style of its own.
         */
        val label: TextStyles get() = ButtonLabel
    }
    object SwitchStyle : TextStyles("switch", Role.LABEL, fontSizeSp = 14, lineHeightSp = 20)
    object SupportingText {
        /**
         * SupportingText.Regular and InputText.Regular construct new instances on every read.
         */
        val Regular: TextStyles get() = TextStyles("supporting-text", Role.LABEL, fontSizeSp = 12, lineHeightSp = 16)
    }
    object InputText {
        val Regular: TextStyles get() = TextStyles("input-text", fontSizeSp = 16, lineHeightSp = 24)
    }
    object LabelResting {
        /**
         * Resting maps to the 16/24 unfocused label, and Floating maps to the 12/16 focused label.
         */
        val Regular: TextStyles get() = LabelUnfocused
    }
    object LabelFloating {
        val Regular: TextStyles get() = LabelFocused
    }
    /**
     * FontWeight2 is itself a 14/20 style at weight 500. Its members point elsewhere: Medium is
     * Compose's FontWeight.Medium, Regular is Body and placeholderStyle is Caption.
     */
    object FontWeight2 : TextStyles("body-medium-weight", weight = 500, fontSizeSp = 14, lineHeightSp = 20) {
        val Medium: FontWeight get() = FontWeight.Medium
        val Regular: TextStyles get() = Body
        val placeholderStyle: TextStyles get() = Caption
    }
    object Variant {
        /**
         * BadgeCount, at 10/12 and weight 700, is the smallest style here and is constructed anew
         * on each read. PLACEHOLDER is an alias of Caption.
         */
        val BadgeCount: TextStyles get() = TextStyles("badge-count", Role.LABEL, weight = 700, fontSizeSp = 10, lineHeightSp = 12)
        val PLACEHOLDER: TextStyles get() = Caption
    }
    object Preset {
        /**
         * Points to the outer BodyMedium object, so its cached style is shared.
         */
        val BodyMedium: TextStyles get() = TextStyles.BodyMedium
    }

    companion object {
        /**
         * Companion shortcuts: TextStyles.title is Title, and appBarTitle is TitleLarge.
         */
        val title: TextStyles get() = Title
        val appBarTitle: TextStyles get() = TitleLarge
        /**
         * Holds the LabelStyles object, so labelStyles.labelMedium gives Label.
         */
        val labelStyles = LabelStyles

        object LabelStyles {
            val labelMedium: TextStyles get() = Label
        }
    }
}
