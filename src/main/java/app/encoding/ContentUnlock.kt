package app.encoding

/** The context messages are encoded in; headers are cached per context. */
open class ContentUnlock
