// Stand-in for the licence library's result callback, which the store's licence-checking library
// provides and this project cannot have.
package a.b.a.a.a;

public interface f {
	/** Refused; reason 291 means the check may be retried. */
	void a(int reason);

	/** Allowed. */
	void b(int reason);

	/** Refused, with no retry. */
	void c(int reason);
}
