package app.queue

/** A request waiting for the server's answer: its id, the owner its answer goes to, its time and tag. */
class QueuedRequest(val id: String, val owner: Any?, var timestamp: Long = 0, var tag: String? = null)
