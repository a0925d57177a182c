/*
 * Maps one of three fixed string terms to its own shared constant from editor_2 and fails with
 * null for any other term, including non-string terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0)
  {
    // tmp keeps the input so each later alternative is tested against the original term, not
    // against a value a previous branch assigned.
    IStrategoTerm tmp = term;
    if(term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue()))
    {
      term = editor_2.const586;
    }
    else
    {
      term = tmp;
      tmp = term;
      if(term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue()))
      {
        term = editor_2.const587;
      }
      else
      {
        term = tmp;
        if(term.getTermType() == IStrategoTerm.STRING && "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue()))
        {
          term = editor_2.const180;
        }
        else
        {
          // Reached only when none of the three strings matched.
          context.push("aux_Property_0_1");
          context.popOnFailure();
          return null;
        }
      }
    }
    return term;
  }
}
