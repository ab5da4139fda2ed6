package color

/** Which family of colour tokens a component takes: Primary or Secondary. */
enum class ColorRole { Primary, Secondary }
