package app.calc.core.ops;

import java.util.HashMap;

import app.calc.core.Expression;

/**
 * a trigonometric functions, with underyling implementation using Math library
 * 
 */
public abstract class TrigFunction extends PrefixOperator {

	protected TrigFunction(String token) {
		super(token);
	}

	/**
	 * the angle mode determines what type of units trigonometric functions
	 * operate on: 0 for degrees, 2 for gradians, anything else for radians.
	 */
	protected int angleMode = 0;

	/**
	 * The default mode 0 means degrees; modes other than 0 and 2 leave the value unchanged.
	 */
	protected double toRadians(double angle) {

		switch (angleMode) {
		case 0:
			angle = Math.toRadians(angle);
			break;
		case 2:
			// In gradians, 100 gives 100*PI/200 = PI/2.
			angle = (angle * Math.PI) / 200;
			break;
		default:
			break;
		}
		return angle;
	}

	protected double toAngleMode(double radians) {

		switch (angleMode) {
		case 0:
			radians = Math.toDegrees(radians);
			break;
		case 2:
			// This is the inverse of toRadians: PI/2 gives 100 gradians.
			radians = (200 * radians) / Math.PI;
			break;
		default:
			break;
		}
		return radians;
	}

	/**
	 * furthermore, the substitution method looks for a substitution for the
	 * "DRG" mode
	 */
	public Expression substitute(HashMap symbols) {
		// substitute in the operands
		super.substitute(symbols);

		// The "DRG" entry must be an Integer, or the cast throws ClassCastException. The mode is
		// set on this node only.
		Integer mode = (Integer) symbols.get("DRG");
		if (mode != null)
			angleMode = mode.intValue();
		return this;
	}

}
