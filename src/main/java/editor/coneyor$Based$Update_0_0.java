/*
 * Splits a two-element tuple (left, right) and applies execute$Update_0_1 to right, with left as
 * its term argument, returning the first result that is not null. The same check and call are
 * tried up to five times in a row, each attempt starting again from the saved input. The strategy
 * fails when the input is not a two-element tuple or when every attempt returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  public coneyor$Based$Update_0_0() {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm savedTerm;
    context.push("coneyorBasedUpdate_0_0");
    savedTerm = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    // The shape test is repeated before each attempt. A term that is not a tuple, or a tuple of
    // any other arity, passes straight to the next attempt and finally to failure.
    if(!((term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)))
    { 
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      // The right element is the input and the left element is the term argument, so order
      // matters: (a, b) runs the update on b with a.
      term = execute$Update_0_1.instance.invoke(context, right, left);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = savedTerm;
    IStrategoTerm savedTerm2 = term;
    IStrategoTerm left2 = null;
    IStrategoTerm right2 = null;
    if(!((term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)))
    { 
      left2 = term.getSubterm(0);
      right2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right2, left2);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = savedTerm2;
    IStrategoTerm savedTerm3 = term;
    IStrategoTerm left3 = null;
    IStrategoTerm right3 = null;
    if(!((term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)))
    { 
      left3 = term.getSubterm(0);
      right3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right3, left3);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = savedTerm3;
    IStrategoTerm savedTerm4 = term;
    IStrategoTerm left4 = null;
    IStrategoTerm right4 = null;
    if(!((term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)))
    { 
      left4 = term.getSubterm(0);
      right4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right4, left4);
      if(term != null) 
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    term = savedTerm4;
    IStrategoTerm left5 = null;
    IStrategoTerm right5 = null;
    // Last attempt: here a failed shape check or a null from the call ends the strategy with null
    // after popping the frame.
    if((term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2))
    { 
      context.popOnFailure();
      return null;
    } 
    left5 = term.getSubterm(0);
    right5 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, right5, left5);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
