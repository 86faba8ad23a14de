/*
 * A named unknown that is matched by a token equal to its name and registers itself with the
 * parser while parsing. It keeps the numeric value 0 from its superclass, differentiates to 1, and
 * returns itself from simplify, substitute and copy, so one instance may end up shared by several
 * trees.
 */
package app.calc.core;

import java.util.HashMap;
import java.util.Vector;

import app.calc.parser.ExpressionParser;
import app.calc.parser.rules.ParseRule;

public class Variable extends NumericConstant {
	
	protected String name ="X";

	public Variable( String name ) {
		super(0);
		this.name=name;
	}
	
	public Expression simplify() {
		return this;
	}
	
	/**
	 * registers this variable with the parser 
	 */
	public Expression parse(String token, ExpressionParser p, Vector lookAhead) {
		// The same instance is handed to the parser, not a fresh copy, so later work on the
		// registered variable reaches the object in the tree.
		p.addVariable( this );
		return this;
	}
	
	public Expression substitute(HashMap symbols) {
		return this;
	}
	
	/**
	 * No new object is made; callers that copy get back this shared variable.
	 */
	public NumericConstant copy() {
		return this;
	}
	
	public ParseRule getHandler() {
		return new Variable(name);
	}
	
	public Expression emptyCopy() {
		return new Variable(name);
	}
	
	public boolean isEqual( Expression v ) {
		return ( v instanceof Variable ) && ((Variable)v).name==name;
	}
	
	public boolean matches(String token) {
		return token.equals( name );
	}
	
	public boolean containsVariable() {
		return true;
	}
	
	public NumericConstant derivative() {
		return 	new NumericConstant( 1 );
	}

	public String toString(){
		return name;
	}
	
	public String getName( ) {
		return name;
	}
}
