/*
 * Declares a string-keyed cache with an observable Flow, coroutine-style fetch, load and remove
 * methods that take a Continuation, and a direct delete that needs a Context.
 */
package app.storage;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CacheStore {
  Flow observe();

  Object fetch(Context context, String key, Continuation continuation);

  Object load(String key, Continuation continuation);

  Object remove(String key, Continuation continuation);

  void delete(Context context, String key);
}
