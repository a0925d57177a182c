/*
 * Wraps the three term arguments in TermReference objects and stores them in a new lifted66
 * instance. It then runs on$Att_1_1 on the current term, passing that instance and the current
 * value of the first reference. The strategy returns on$Att_1_1's result, or null when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
  public static set$Att_0_3 instance = new set$Att_0_3(); 
  
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cRef, IStrategoTerm dRef, IStrategoTerm eRef)
  { 
    TermReference c = new TermReference(cRef);
    TermReference d = new TermReference(dRef);
    TermReference e = new TermReference(eRef);
    context.push("setAtt_0_3");
    lifted66 lifted = new lifted66();
		lifted.d_673 = d;
		lifted.c_673 = c;
		lifted.e_673 = e;
    term = on$Att_1_1.instance.invoke(context, term, lifted, c.value);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term; 
  }
}
