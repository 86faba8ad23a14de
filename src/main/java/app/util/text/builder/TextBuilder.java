package app.util.text.builder;

/**
 * Chained text concatenation: a char stays a character, ints and other objects are appended as
 * their text.
 */
public class TextBuilder {
	private final StringBuilder text;

	private TextBuilder(String start) {
		text = new StringBuilder(start);
	}

	public static TextBuilder of(String start) {
		return new TextBuilder(start);
	}

	public static TextBuilder create(String start) {
		return new TextBuilder(start);
	}

	public TextBuilder append(char c) {
		text.append(c);
		return this;
	}

	public TextBuilder append(int i) {
		text.append(i);
		return this;
	}

	public TextBuilder append(Object o) {
		text.append(o);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
