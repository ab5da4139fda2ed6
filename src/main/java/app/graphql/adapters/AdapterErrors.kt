/*
 * Builds the IllegalStateException that input adapters raise when asked to read from a response.
 * All four functions end in fail(), so each returns an exception whose message is the message
 * argument alone. Nothing is thrown here: a caller writes, for example, throw
 * AdapterErrors.unsupportedInput(reader, "reader", adapters, "adapters", "not supported"), which
 * raises an IllegalStateException with the message "not supported".
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * The error an input adapter throws when asked to read its type from a response: input types
 * only travel in requests. Every name means the same; the caller throws what it returns.
 */
object AdapterErrors {
    fun fail(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
        IllegalStateException(message)

    fun unsupported(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
        fail(reader, readerName, adapters, adaptersName, message)

    fun unsupportedInput(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
        fail(reader, readerName, adapters, adaptersName, message)

    fun unsupportedOutput(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
        fail(reader, readerName, adapters, adaptersName, message)
}
