// Stand-in for an obfuscated class of an outside library, not identified with confidence (perhaps
// Bouncy Castle's object identifier), under the name the code uses: only the type.
package l.a.a;

public class n {
}
