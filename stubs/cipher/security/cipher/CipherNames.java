// Compile-only stand-in for security.cipher.CipherNames, the holder of the app's hidden cipher
// name. The hidden value is not recovered here: getName() returns nothing meaningful (empty), so
// a cipher built from it fails.
package security.cipher;

public class CipherNames {
    public static byte[] getName() {
        return new byte[0];
    }
}
