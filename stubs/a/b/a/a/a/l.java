// Stand-in for the licence library's policy, which the store's licence-checking library provides
// and this project cannot have. With no server responses to keep, it holds nothing.
package a.b.a.a.a;

import android.content.Context;

public class l {
	public l(Context context, a_2 obfuscator) {
	}
}
