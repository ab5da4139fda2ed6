/*
 * Adapts a three-argument composable content into a two-argument composable call by passing it a
 * stored one-argument callback. It also carries a static XOR decoder with its own lazily built key
 * table.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
  public static char[] decodeKeys;
  public final Function3 content;
  public final Function1 callback;

  /**
   * The content is held as a plain Function3, so invoke calls it with the callback, the composer
   * and a changed value.
   */
  public ContentLambda(ComposableLambda content, Function1 callback) {
    this.content = content;
    this.callback = callback;
  }

  // Decodes a string by XOR with a lazily generated key table.
  public static String decrypt(String encoded) {
    if (decodeKeys == null) {
      decodeKeys = new char[32767];
      int key = 3;
      for (int index = 0; index < 32767; index++) {
        // Every entry lies between 0 and 62, and inputs longer than 32767 characters run past the
        // table.
        key = (key + (key ^ index) + 35) % 63;
        decodeKeys[index] = (char) key;
      }
    }
    char[] result = new char[encoded.length()];
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < encoded.length(); index++) {
      result[index] = (char) (result[index] + (chars[index] ^ decodeKeys[index]));
    }
    return new String(result);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    Number number = (Number) obj2;
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((number.intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      this.content.invoke(this.callback, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
