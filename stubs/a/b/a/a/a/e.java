// Stand-in for the licence library's checker, which asks the store's licence server and which this
// project cannot have. With no server to ask, every check is refused as not licensed; nothing makes
// it allow.
package a.b.a.a.a;

import android.content.Context;

public class e {
	/** The refused reason given for every check; it is not the retry reason 291. */
	static final int NOT_LICENSED = 561;

	public e(Context context, l policy, String publicKey) {
	}

	/** Runs a check: the answer is always the refused callback. */
	public void a(f callback) {
		callback.a(NOT_LICENSED);
	}

	/** Ends the checker; there is no connection to close. */
	public void a() {
	}
}
