/*
 * Maps terms to property values. Three fixed strings each return a preset constant from acodaTest,
 * and a pair whose first element is a fourth fixed key returns its second element. The tests run
 * in order and the first match wins; anything else fails with null, and the extra argument is
 * never read.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
   IStrategoTerm key;
   do { 
     // Only a bare string term can match these first three cases, so a tuple falls through to the
     // pair case.
     if(!(term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))) break;
     return acodaTest.const339;
   } while(false);
     
   do { 
     if(!(term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))) break;
     return acodaTest.const340;
   } while(false);
     
   do { 
     if(!(term.getTermType() == IStrategoTerm.STRING && "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))) break;
     return acodaTest.const300;
   } while(false);
     
   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
key = term.getSubterm(0);
     if (!(key.getTermType() == IStrategoTerm.STRING && "23dfc0ab12f0a6d547a61faf24197fdc".equals(((IStrategoString)key).stringValue()))) break;
     
     return term.getSubterm(1);
     
   } while(false);
     
  // As in the other lookups, the trace entry exists only long enough for popOnFailure to remove
  // it.
  context.push("aux_Property_0_1");
  context.popOnFailure();
  return null;
  }
}
