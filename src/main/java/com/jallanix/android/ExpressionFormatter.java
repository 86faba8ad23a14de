package com.jallanix.android;

import android.content.res.Resources;

import com.jallanix.R;

import app.calc.core.Expression;

import java.text.DecimalFormatSymbols;

/**
 * Post-process solved expressions to nicer format.
 */
public class ExpressionFormatter implements EvaluationCallback
{
  /**
   * Associated {@link Calculator} object.
   */
  protected Calculator controller;
  
  /**
   * {@link MathexActivity} associated {@link Resources}.
   */
  protected Resources resources;
  
  /**
   * Constructs a <code>ExpressionFormatter</code> object.
   * @param cal {@link Calculator} object to handle the evaulated result.
   * @param resources associated {@link MathexActivity} {@link Resources}.
   */
  public ExpressionFormatter(Calculator cal, Resources resources)
  {
    controller = cal;
    this.resources = resources;
  }

  /**
   * Strips redundant (an extra level) parentheses of s, if any.
   * @param s is a string
   * @return a string that has its (an extra level) redundant parentheses stripped off, if any.
   */
  public String stripRedundantParens(String s)
  {
    // Tokens are space-separated, so a redundant level looks like "( ( ... ) )". Each pass removes
    // one such pair, and passes repeat until none is found. Example: "( ( a + b ) )" becomes "( a
    // + b )".
    boolean inCandidate;
    int outerOpen, depth, innerClose;
    
    do
    {
      innerClose = -1;
      depth = 0;
      inCandidate = false;
      outerOpen = -1;
      for (int i = 0; i < s.length(); i++)
      {
        if (s.charAt(i) == '(')
        {
          if (s.length() > i+2 && s.charAt(i+1) == ' ' && s.charAt(i+2) == '(')
          {
            outerOpen = i;
            depth = 0;
            inCandidate = true;
            continue;
          }
        }
        
        if (inCandidate)
        {
          if (s.charAt(i) == ')')
          {
            if (s.length() > i+2 && s.charAt(i+1) == ' '
                && depth == 1 && s.charAt(i+2) == ')')
            {
              innerClose = i;
              break;
            }
          }
          
          if (s.charAt(i) == '(')
            depth++;
          else if (s.charAt(i) == ')')
          {
            --depth;
            // depth is the depth inside the candidate "( (". If it drops below 1, the inner group
            // closed without an immediately following ")", so the candidate is dropped.
            // Example: "( ( a ) + b )" is kept.
            if (depth < 1)
              inCandidate = false;
          }
        }
      }
      // Cuts the " (" after the outer "(" and the " )" that closes the inner group.
      if (innerClose >= 0)
        s = s.substring(0, outerOpen+1) + s.substring(outerOpen+3, innerClose-1)
          + s.substring(innerClose+1);
    }
    while(innerClose >= 0);
    
    return s;
  }

  /**
   * Converts s to HTML string.
   * @param s is a string to convert.
   * @return HTML version of string.
   */
  protected String toHtml(String s)
  {
    // Order matters. '*' and '/' go first, so the '/' of later closing tags survives. 'e' and 'p'
    // go before any tag containing "sup" is inserted. '?' becomes RAND after 'R' is replaced, so
    // its R is kept.
    return s
      .replace('*','\u00D7')
      .replace('/', '\u00F7')
      .replaceAll("\\$", "MOD")
      .replaceAll("J", "\uD835\uDF5A")
      .replaceAll("e", "<i>e</i>")
      .replaceAll("p", "<i>&pi</i>")
      .replaceAll("I", resources.getString(R.string.INVERSE))
      .replaceAll("arctn", "tan<small><small><sup>-1</sup></small></small>")
      .replaceAll("arcsn", "sin<small><small><sup>-1</sup></small></small>")
      .replaceAll("arccs", "cos<small><small><sup>-1</sup></small></small>")
      .replaceAll("R", "<small><small><sup><i>x</i></sup></small></small>\u221A\u00AF")
      .replaceAll("\\?", "RAND")
      .replaceAll("\\s+", " ")
      .replaceAll("E", "\u00D710^")
      .replace(new DecimalFormatSymbols().getDecimalSeparator(), '.');
  }

  @Override
  public String onResult(Expression expr)
  {
    // Null is returned if an exception occurs before assignment. The catch swallows everything, so
    // entries already appended stay in the trace.
    String result = null;
    
    try
    {
      // When containsVariable() is false, the result is the literal "0".
      result = (expr.containsVariable() ?
          this.toHtml(expr.derivative().simplify().toString()).trim() : "0");
      int count = 0;
      boolean enclosed = false;
      
      // When the result starts with '(' and ends with ')' and the two enclose one group, those two
      // characters are dropped before stripping.
      if (result.length() > 1 && result.charAt(0) == '('
        && result.charAt(result.length()-1) == ')')
      {
        for (int i = 1; i < result.length()-1 && count <= 0; i++)
        {
          if (result.charAt(i) == '(')
            count--;
          if (result.charAt(i) == ')')
            count++;
        }
        enclosed = count == 0;
      }
      result = stripRedundantParens((enclosed ?
          result.substring(1, result.length()-1) : result).trim());
      // Each whitespace-separated token becomes one trace entry. The first append after a result
      // clears the trace.
      for (String entry : result.split("\\s"))
      {
        if ((entry = entry.trim()).length() > 0)
          controller.appendEntry(entry);
      }
    }catch(Exception e) {}
    
    return result;
  }

  @Override
  public void onComplete()
  {
    // Shows the derivative marker and a zero value. replaceEntry leaves the state fresh, so the
    // next key starts over.
    controller.replaceEntry("\u2190<i>d\u0192/dX</i>");
    controller.display.setValue(0.0);
  }
}
