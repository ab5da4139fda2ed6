package app.queue

/** Where sync commands find the requests they answer; RequestBatcher is the one in use. */
interface Store
