package app.queue

/** The payload an Envelope refers to. */
typealias BottomSheetActions = Payload
