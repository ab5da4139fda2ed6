/*
 * run() reads the store entry keyed by b(), passes its text to a() (a null read arrives as an
 * empty string) and gives a()'s return value to the callback.
 */
package com.netflix.nfgsdk.internal.storage

import store.BaseStoreImpl

/** A store request: reads the entry named b() and hands the value a() parses to the callback. */
abstract class b_2(private val store: BaseStoreImpl, private val callback: NgpStoreApi.a_2) {
    abstract fun a(s: String): Any

    abstract fun b(): String

    fun run() {
        callback.a(a(store.read(b()).orEmpty()))
    }
}
