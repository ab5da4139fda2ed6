/*
 * Gathers build, version and endpoint constants as compile-time strings, plus a static decrypt
 * helper that XORs each input character with a key table. The table is built on the first call and
 * cached in a static field, and every later call reuses that same table.
 */
package app.config2;

public final class NfgConfig {
  /**
   * Stays null until the first decrypt call fills it, and its 32767 entries bound the longest
   * input decrypt can handle.
   */
  public static char[] decodeTable;
  public static final String androidGameLogPath = "/log/androidgame";
  public static final String apiPath = "/android/7.64/api";
  public static final String buildType = "release";
  public static final String cl2Path = "/cl2";
  /**
   * shortCommit repeats the leading characters of commitHash, and fullVersion and ngpVersionTag
   * both embed versionName and shortCommit, so these values have to change together.
   */
  public static final String commitHash = "f120813f8e2fe0197681e84401c293a8dd2b6368";
  public static final String discoverAction = "com.netflix.android.action.ngpdiscover";
  public static final String fullVersion = "1.5.1+11.f120813f";
  public static final String graphqlPath = "/graphql";
  public static final String ichnaeaPath = "/ichnaea";
  public static final String intTestHost = "android.int.cloud.vendor.example";
  public static final String logHostFallback = "logs.test.vendor.example";
  public static final String logPath = "/log";
  public static final String logPathV2 = "/cl/2";
  public static final String ngpProdHost = "android.ngp.prod.cloud.vendor.example";
  public static final String ngpStagingHost = "android.ngp.staging.cloud.vendor.example";
  public static final String ngpTestHost = "android.ngp.test.cloud.vendor.example";
  public static final String ngpVersionTag = "ngp-1.5.1.f120813f";
  public static final String packageName = "com.netflix.nfgsdk";
  public static final String prodHost = "android.prod.cloud.vendor.example";
  public static final String prodLogHost = "logs.vendor.example";
  public static final String prodPushSocketUrl = "wss://push.prod.vendor.example/ws";
  public static final String releaseChannel = "release-ngp/1.5";
  public static final String repositoryUrl = "https://git.vendor.example/corp/and-nfgsdk.git";
  public static final String sandboxSocketUrl = "wss://ws.sandbox.test.vendor.example/ws";
  public static final String shortCommit = "f120813f";
  public static final String sharkbootHost = "android.sharkboot.vendor.example";
  public static final String stagingHost = "android.staging.cloud.vendor.example";
  public static final String stagingLogHost = "logs.staging.vendor.example";
  public static final String stagingPushSocketUrl = "wss://ws.push.staging.vendor.example/ws";
  public static final String stagingWebUrl = "https://develop.staging.web.vendor.example";
  public static final String testHost = "android.test.cloud.vendor.example";
  public static final String testLogHost = "logs.test.vendor.example";
  public static final String testSharkbootHost = "sharkboot.test.vendor.example";
  public static final String testSocketUrl = "wss://ws.test.vendor.example/ws";
  public static final String testWebUrl = "https://develop.test.web.vendor.example";
  public static final String versionName = "1.5.1";
  public static final String websiteUrl = "https://www.vendor.example";

  // Decodes a string by XOR with a lazily generated key table.
  public static String decrypt(String encoded) {
    if (decodeTable == null) {
      decodeTable = new char[32767];
      int key = 3;
      for (int index = 0; index < 32767; index++) {
        // Each entry comes from the previous key and the index; the sum is never negative, so the
        // modulo keeps every entry between 0 and 62.
        key = (key + (key ^ index) + 115) % 63;
        decodeTable[index] = (char) key;
      }
    }
    // A null input throws NullPointerException here, and an input longer than 32767 characters
    // throws ArrayIndexOutOfBoundsException in the loop below.
    char[] result = new char[encoded.length()];
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < encoded.length(); index++) {
      // result starts as zeroed chars, so the addition leaves just the XOR of the input character
      // with the table entry at the same position.
      result[index] = (char) (result[index] + (chars[index] ^ decodeTable[index]));
    }
    return new String(result);
  }
}
