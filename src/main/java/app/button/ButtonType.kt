package app.button

/** The kinds of button; each button function maps a kind to its colour, ripple and border tokens. */
enum class ButtonType { Primary, Secondary, Tertiary, Destructive, Supplemental, Brand, Ghost, Toggle }

/** Button heights: Small 32 dp, Standard 40 dp, Large 48 dp. */
enum class ButtonSize { Small, Standard, Large }
