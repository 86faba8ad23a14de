/*
 * Unchecked error for reading an operand index that holds no operand; the text passed in is stored
 * in its own field.
 */
package app.error;

public class MissingOperandException extends RuntimeException {

	String message;

	public MissingOperandException(String message) {
		this.message = message;
	}

	/**
	 * Returns the stored text.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Prefixes "Missing operand: ".
	 */
	public String toString() {
		return new StringBuilder("Missing operand: ").append(message).toString();
	}
}
