// Stand-in for androidx.room:room-ktx's CoroutinesRoom (see RoomDatabase.kt): runs a DAO callable
// off the caller's thread, or on the transaction's thread inside withTransaction.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) return callable.call()
            // inTransaction is ignored and the fallback is Dispatchers.IO; Room uses the
            // database's own query or transaction executor.
            val context = coroutineContext[TransactionElement]?.transactionDispatcher ?: Dispatchers.IO
            return withContext(context) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>,
        ): R {
            if (db.isOpen && db.inTransaction()) return callable.call()
            val context = coroutineContext[TransactionElement]?.transactionDispatcher ?: Dispatchers.IO
            // A cancelled caller cancels the running query through its signal.
            return suspendCancellableCoroutine { continuation ->
                val job = CoroutineScope(context).launch {
                    try {
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }
    }
}
