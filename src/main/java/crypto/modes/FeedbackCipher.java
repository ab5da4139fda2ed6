/*
 * Implements cipher block chaining on top of another BlockCipherCore with a fixed 16-byte block.
 * The chaining value iv starts as a copy of initialIv and is replaced after every block, so blocks
 * must be processed in order; reset restores the start. init always selects the encrypting path,
 * resets, and then initialises the underlying cipher. unscramble is a separate string helper that
 * XORs characters with a lazily built table.
 */
package crypto.modes;

import crypto.core.BlockCipherCore;
import crypto.engines.CipherEngine;
import crypto.params.CipherParameters;

import org.bouncycastle.crypto.DataLengthException;

public final class FeedbackCipher implements BlockCipherCore {

    public static char[] keyTable = null;

    /**
     * The 0x7fff-entry table is built once, on first use, from a fixed recurrence and then shared.
     * Char i of data is XORed with entry i, so applying it twice restores the input, and inputs
     * longer than the table throw ArrayIndexOutOfBoundsException.
     */
    public static String unscramble(String data) {
        if(keyTable == null) {
            keyTable = new char[0x7fff];
            char key = 3;
            for(int i = 0; i < 0x7fff; i++) {
                key = (char) ((key + (key ^ i) + 38) % 63);
                keyTable[i] = key;
            }
        }
        char[] val = new char[(int)data.length()];
        char[] tempchar = data.toCharArray();
        for(int i = 0; i < (int)data.length(); i++) {
            val[i] += (char) (tempchar[i] ^ keyTable[i]);
        }
        return new String(val);
    }

    public final BlockCipherCore underlying;
    public final int blockSize;

    public boolean encrypting;

    public final byte[] initialIv;

    /**
     * current CBC IV (updated after every encryption/decryption)
     */
    public byte[] iv;

    /**
     * holds the incoming ciphertext block during decryption before it becomes the next IV.
     */
    public byte[] feedbackBuffer;

    public FeedbackCipher(CipherEngine aes) {
        this.underlying = aes;
        this.blockSize = 16;
        this.initialIv = new byte[16];
        this.iv = new byte[16];
        this.feedbackBuffer = new byte[16];
    }

    @Override
    public final void init(CipherParameters cipherParameters) {
        this.encrypting = true;
        reset();
        underlying.init(cipherParameters);
    }

    @Override
    public final int getBlockSize() {
        return underlying.getBlockSize();
    }

    @Override
    public final int processBlock(int offset, byte[] input, byte[] output) {
        if(encrypting) {
            if(offset + blockSize > input.length) {
                throw new DataLengthException("input buffer too short");
            }
            ///Encryption operation
            for(int i = 0; i < blockSize; i++) {
                // The plaintext block is XORed into iv. That combined block is encrypted into
                // output at offset 0, and the ciphertext is copied back into iv to chain into the
                // next block.
                iv[i] ^= input[offset + i];
            }
            int result = underlying.processBlock(0, iv, output);
            System.arraycopy(output, 0, iv, 0, iv.length);
            return result;
        } else {
            if(offset + blockSize > input.length) {
                throw new DataLengthException("input buffer too short");
            }
            ///Decryption Operation
            System.arraycopy(input, offset, feedbackBuffer, 0, blockSize);
            int result = underlying.processBlock(offset, input, output);
            for(int i = 0; i < blockSize; i++) {
                output[i] ^= iv[i];
            }
            // Swapping the arrays makes the saved ciphertext the new iv without copying; the old
            // iv buffer becomes the next feedbackBuffer.
            byte[] swap = iv;
            iv = feedbackBuffer;
            feedbackBuffer = swap;
            return result;
        }
    }

    @Override
    public final void reset() {
        // Restores iv from initialIv and clears feedbackBuffer, so the next block starts a fresh
        // chain.
        System.arraycopy(initialIv, 0, iv, 0, initialIv.length);
        byte[] buffer = feedbackBuffer;
        for(int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) 0;
        }
        underlying.reset();
    }


}
