package app.command

/** One item of a CommandPayload: its ready flag and the tag of the request it belongs to. */
internal typealias Update = SyncEntry
