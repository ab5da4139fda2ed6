// Stand-in for androidx.room:room-runtime's RoomDatabase (and RoomDatabaseKt.withTransaction from
// room-ktx), which no registry serves for the JVM. Written from the project's callers, working
// over androidx.sqlite.db (the framework implementation over android.database.sqlite).
// Minified names as the project's generated code calls them: Callback.a / b / c = onCreate /
// onDestructiveMigration / onOpen.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class RoomDatabase {
    @JvmField
    protected var mDatabase: SupportSQLiteDatabase? = null

    @JvmField
    protected var mCallbacks: List<Callback>? = null

    private lateinit var internalOpenHelper: SupportSQLiteOpenHelper

    lateinit var invalidationTracker: InvalidationTracker
        private set

    internal val suspendingTransactionId = ThreadLocal<Int>()

    open val openHelper: SupportSQLiteOpenHelper get() = internalOpenHelper

    val isOpen: Boolean get() = mDatabase?.isOpen == true

    /**
     * getAutoMigrations gets an empty map here; Room builds it from the configured auto-migration
     * specs and checks the required ones.
     */
    open fun init(configuration: DatabaseConfiguration) {
        // Auto-migrations of the generated database join the configured ones, as in Room.
        for (migration in getAutoMigrations(emptyMap())) {
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.addMigrations(migration)
            }
        }
        internalOpenHelper = createOpenHelper(configuration)
        invalidationTracker = createInvalidationTracker()
        mCallbacks = configuration.callbacks
    }

    protected abstract fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    protected abstract fun createInvalidationTracker(): InvalidationTracker

    abstract fun clearAllTables()

    open fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = emptyMap()

    open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> = emptySet()

    open fun getAutoMigrations(autoMigrationSpecs: Map<Class<*>, Any>): List<Migration> = emptyList()

    protected fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        invalidationTracker.internalInit(db)
    }

    open fun assertNotMainThread() {
        // Always checked here; Room skips it when the builder allowed main-thread queries.
        check(Looper.getMainLooper()?.thread !== Thread.currentThread()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    open fun assertNotSuspendingTransaction() {
        check(inTransaction() || suspendingTransactionId.get() == null) {
            "Cannot access database on a different coroutine context inherited from a suspending transaction."
        }
    }

    /**
     * Runs without the main-thread and transaction checks that Room makes before each query,
     * statement and transaction.
     */
    open fun query(query: SupportSQLiteQuery, signal: CancellationSignal? = null): Cursor =
        openHelper.writableDatabase.query(query, signal)

    open fun compileStatement(sql: String): SupportSQLiteStatement =
        openHelper.writableDatabase.compileStatement(sql)

    open fun beginTransaction() = openHelper.writableDatabase.beginTransaction()

    open fun endTransaction() = openHelper.writableDatabase.endTransaction()

    open fun setTransactionSuccessful() = openHelper.writableDatabase.setTransactionSuccessful()

    open fun inTransaction(): Boolean = openHelper.writableDatabase.inTransaction()

    open fun close() {
        // Only closes the helper; Room also stops multi-instance invalidation under a close lock.
        if (isOpen) openHelper.close()
    }

    abstract class Callback {
        /** onCreate */
        open fun a(db: SupportSQLiteDatabase) {}

        /** onDestructiveMigration */
        open fun b(db: SupportSQLiteDatabase) {}

        /** onOpen */
        open fun c(db: SupportSQLiteDatabase) {}
    }

    /** Migrations by start version, then end version. */
    open class MigrationContainer {
        private val migrations = sortedMapOf<Int, java.util.TreeMap<Int, Migration>>()

        fun addMigrations(vararg migrations: Migration) {
            for (m in migrations) this.migrations.getOrPut(m.startVersion) { java.util.TreeMap() }[m.endVersion] = m
        }

        fun contains(startVersion: Int, endVersion: Int): Boolean =
            migrations[startVersion]?.containsKey(endVersion) == true

        /** The shortest chain of migrations from start to end, or null when there is none. */
        fun findMigrationPath(start: Int, end: Int): List<Migration>? {
            if (start == end) return emptyList()
            val upgrade = end > start
            val result = mutableListOf<Migration>()
            var current = start
            while (if (upgrade) current < end else current > end) {
                val targets = migrations[current] ?: return null
                val keys = if (upgrade) targets.descendingKeySet() else targets.keys
                val next = keys.firstOrNull { if (upgrade) it in (current + 1)..end else it in end until current }
                    ?: return null
                result.add(targets.getValue(next))
                current = next
            }
            return result
        }
    }

    /**
     * Only openHelperFactory can be set; Room's builder also adds migrations, callbacks and
     * main-thread or destructive fallbacks.
     */
    open class Builder<T : RoomDatabase> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        private var factory: SupportSQLiteOpenHelper.Factory? = null
        private val migrationContainer = MigrationContainer()
        private val callbacks = mutableListOf<Callback>()

        open fun openHelperFactory(factory: SupportSQLiteOpenHelper.Factory?): Builder<T> = apply {
            this.factory = factory
        }

        open fun build(): T {
            val configuration = DatabaseConfiguration(
                context, name, factory ?: FrameworkSQLiteOpenHelperFactory(), migrationContainer, callbacks,
            )
            // As in Room, the generated implementation is the class named <Database>_Impl.
            val implName = klass.`package`!!.name + "." + klass.canonicalName!!
                .substring(klass.`package`!!.name.length + 1).replace('.', '_') + "_Impl"
            // A missing _Impl class surfaces as ClassNotFoundException here; Room wraps it in a
            // RuntimeException naming the database.
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            database.init(configuration)
            return database
        }
    }
}

/** Marks a coroutine context that runs inside a suspending transaction on its own thread. */
internal class TransactionElement(val transactionDispatcher: CoroutineDispatcher) :
    AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

/**
 * Runs [block] in a database transaction on a thread of its own; the queries of the block run on
 * that thread (see CoroutinesRoom.execute), so they join the transaction.
 */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val outer = coroutineContext[TransactionElement]
    if (outer != null) return runTransaction(block)
    // Makes a new thread per outermost transaction; Room borrows a thread from the database's
    // transaction executor instead.
    val executor = Executors.newSingleThreadExecutor()
    try {
        val dispatcher = executor.asCoroutineDispatcher()
        return withContext(dispatcher + TransactionElement(dispatcher) + suspendingTransactionId.asContextElement(System.identityHashCode(executor))) {
            runTransaction(block)
        }
    } finally {
        executor.shutdown()
    }
}

private suspend fun <R> RoomDatabase.runTransaction(block: suspend () -> R): R {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
