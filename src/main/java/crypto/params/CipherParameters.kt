package crypto.params

import org.bouncycastle.crypto.params.KeyParameter

/** The key a block cipher is set up with. */
open class CipherParameters(key: ByteArray) : KeyParameter(key)
