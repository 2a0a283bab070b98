/*
 * Converts byte arrays to lowercase hex, two characters per byte, and back again. It also selects
 * one of three classes to wrap an initializer.
 */
package app.util;

import androidx.fragment.app.d1_2;

import v5.h_2;

public class HexUtils {

  /**
   * Hex digits.
   */
  public static final char[] HEX_DIGITS = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  /**
   * Encodes the given bytes into a hex string.
   *
   * @param bytes the byte array.
   * @return the hex string.
   */
  public static String toHex(byte[] bytes) {
    char[] outChars = new char[bytes.length * 2];
    int offset = 0;

    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xff maps a negative byte into 0..255, so both nibble indexes stay within
      // 0..15. For example, byte -1 gives 255, both nibbles are 15, and the output is "ff".
      int decimal = bytes[i] & 0xff;
      outChars[offset++] = HEX_DIGITS[decimal >>> 4];
      outChars[offset++] = HEX_DIGITS[decimal & 0xf];
    }

    return new String(outChars);
  }

  public static final v5.a_2 createStrategy(c6.a_2 initializer) {
    d1_2.a(3, "mode");
    v5.a_2 result;
    // Only results 0, 1 and 2 pick a class, and any other result throws.
    switch (s.g_2.b(3)) {
        case 0:
            result = new v5.e_2<>(initializer);
            return result;
        case 1:
            result = new v5.d_2<>(initializer);
            return result;
        case 2:
            result = new h_2<>(initializer);
            return result;
        default:
            throw new v5.b_2();

    }
 }

  public static byte[] fromHex(String hex) {
    int len = hex.length();
    if (len % 2 != 0) {
        throw new IllegalArgumentException("Hex string has odd number of characters");
    }

    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      // Each character pair is parsed in base 16, so "0aff" yields {10, -1} because 255 wraps to
      // -1 in the byte cast. A pair that is not hex throws NumberFormatException.
      data[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
    }
    return data;
  }
}
