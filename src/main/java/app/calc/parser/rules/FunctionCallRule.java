/*
 * Parses the first bracket group found after any groups already recorded. It stores that group as
 * an ArgMatch and asks the parser to parse the whole input again with that group masked. Each pass
 * resolves one group, so several or nested groups are handled over repeated passes.
 */
package app.calc.parser.rules;

import app.calc.core.Expression;
import app.calc.parser.ArgMatch;
import app.calc.parser.ExpressionParser;

import java.util.Vector;

public class FunctionCallRule implements ParseRule
{

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Expression parse(String input, ExpressionParser parent, Vector ams)
	{
		// check for brackets
		int brk_index = 0;
		if(ams != null)
		{
			ArgMatch lastArg = (ArgMatch) ams.elementAt(ams.size() - 1);
			// The search starts just past the last recorded group, which is the rightmost one
			// because groups are recorded left to right.
			brk_index = lastArg.position + lastArg.text.length();
		}
		
		int open = input.indexOf("(", brk_index);
		int brk_count = 0;
		int i;
		if(open != -1)
		{
			// elastically find the closing bracket
			for(i = open; 
					brk_count >= 0 && input.length() > i + 1; 
					i++)
			{
				// The count drops to -1 at the matching ')', and the loop exits with i on it:
				// "(1+2)" gives open 0, i 4.
				char ch = input.charAt(i + 1);
				if(ch == '(') brk_count++;
				else if(ch == ')') brk_count--;
			}
		}
		else i = open;
		
		// The count stays at zero or more when there is no '(' or no matching ')', so null is
		// returned.
		if(brk_count < 0)
		{
			String sub = input.substring(open, i + 1);
			
			if(sub.length() > 2) // an empty bracket group has length 2
			{
				// parse the bracket contents on their own
				Expression expr = parent.parse(sub.substring(1, sub.length() - 1), null);
				
				// length check
				if(input.length() - sub.length() > 0)
				{
					if(ams == null) ams = new Vector();
					// The group is recorded only when other text remains; a group that fills the
					// whole input just returns its parsed contents.
					ams.add(new ArgMatch(parent, sub, expr, open));
					
					// new sequence
					return parent.parse(input, ams);
				}
				else return expr;
			}
		}
		
		return null;
	}

	@Override
	public boolean matches(String input)
	{
		// This is only a cheap check that both bracket characters appear; parse does the real
		// matching.
		return input.contains("(") && input.contains(")");
	}

	@Override
	public ParseRule getHandler()
	{
		return this;
	}

}
