// Stand-in for the licence library's obfuscator, which the store's licence-checking library
// provides and this project cannot have. Nothing is stored, so nothing is obfuscated.
package a.b.a.a.a;

public class a_2 {
	public a_2(byte[] salt, String packageName, String deviceId) {
	}
}
