package config.descriptor

/** The kind of value a descriptor describes. */
enum class ValueKind
