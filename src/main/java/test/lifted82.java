/*
 * Takes a pair and binds or checks y_232 and z_232 against its two elements. It then runs z
 * through desugar$M3_0_0 and add$Source$Annotations_0_0, and hands y with that result to
 * mmt2sql_0_1, whose output is returned. Any call that returns null makes the strategy fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import editor.add$Source$Annotations_0_0;

final class lifted82 extends Strategy 
{ 
  TermReference y_232;
  TermReference z_232;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    IStrategoTerm stratVar0 = null;
    currentTerm = term;
    boolean matchedAll = true;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.TUPLE;
    matchedAll = matchedAll && currentTerm.getSubtermCount() == 2;
    if(matchedAll)
    {
      // A null reference is unbound and takes the element; a bound one must be the same object or
      // match it, else matching fails.
      if(y_232.value == null)
        y_232.value = currentTerm.getSubterm(0);
      else if(!(y_232.value == currentTerm.getSubterm(0) || y_232.value.match(currentTerm.getSubterm(0))))
        matchedAll = false;
    }
    if(matchedAll)
    {
      if(z_232.value == null)
        z_232.value = currentTerm.getSubterm(1);
      else if(!(z_232.value == currentTerm.getSubterm(1) || z_232.value.match(currentTerm.getSubterm(1))))
        matchedAll = false;
    }
    // A term that is not a matching pair is reported through errf before continuing
    if(matchedAll);
    else
    {
      // errf receives the original input and acodaTest.const114; only its failure stops the
      // strategy.
      currentTerm = term;
      stratVar0 = currentTerm;
      currentTerm = errf_0_1.instance.invoke(context, stratVar0, acodaTest.const114);
	if(currentTerm == null) return null;
    }
    // A reference still null here, such as after a non-pair input, makes the strategy fail.
    if(y_232.value == null) return null;
    currentTerm = y_232.value;
	IStrategoTerm some_MmtFile_result = currentTerm;
    if(z_232.value == null) return null;
    currentTerm = z_232.value;
	currentTerm = desugar$M3_0_0.instance.invoke(context, currentTerm);
	if(currentTerm == null) return null;
	currentTerm = add$Source$Annotations_0_0.instance.invoke(context, currentTerm);
	if(currentTerm == null) return null;
	currentTerm = mmt2sql_0_1.instance.invoke(context, some_MmtFile_result, currentTerm);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
