package app.codec;

public final class Base16Encoding extends StandardBaseEncoding {

  // Upper half holds the high nibble character, lower half the low nibble character.
  public final char[] encoding = new char[512];

  public Base16Encoding() {
    this(new Alphabet("base16()", "0123456789ABCDEF".toCharArray()));
  }

  private Base16Encoding(Alphabet alphabet) {
    super(alphabet, null);
    // Exactly 16 characters are required so that every nibble value 0 to 15 maps to one.
    if (alphabet.chars.length != 16) {
      throw new IllegalArgumentException();
    }
    for (int i = 0; i < 256; ++i) {
      encoding[i] = alphabet.chars[i >>> 4];
      // For byte 0xAB, entry 0xAB holds 'A' and entry 0x1AB holds 'B'.
      encoding[i | 0x100] = alphabet.chars[i & 0xF];
    }
  }
}
