/*
 * Maps a type term to a constant: PrimType(Name("Text")) gives const229 and any DeclType gives
 * const230. Other types fail, including a PrimType with another name.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    IStrategoTerm input = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == acodaTest._consPrimType_1)
    {
      IStrategoTerm typeName = term.getSubterm(0);
      if(typeName.getTermType() == IStrategoTerm.APPL)
      {
        if(acodaTest._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm name = typeName.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING)
          {
            // Only the exact string "Text" matches. For other names term is restored and the
            // DeclType test is tried, which also fails for a PrimType.
            if("Text".equals(((IStrategoString)name).stringValue()))
            {
              term = acodaTest.const229;
              return term;
            }
          }
        }
      }
      term = input;
    }
    if(cons == acodaTest._consDeclType_1)
    {
      term = acodaTest.const230;
      return term;
    }
    // The context frame is pushed only on the failure path and popped at once, so the success
    // returns leave the context stack untouched.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  }
}
