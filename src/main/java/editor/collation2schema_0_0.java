/*
 * Maps a collation name string to a schema constant: "binary", "unicode" and "unicode_limited"
 * each select their own constant. Any other term, including a term that is not a string, fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString) term).stringValue()))
    {
      term = editor_2.const438;
    }
    else
    {
      if(term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString) term).stringValue()))
      {
        term = editor_2.const439;
      }
      else
      {
        if(term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString) term).stringValue()))
        {
          term = editor_2.const440;
        }
        else
        {
          // A frame is pushed only on this failure path and popped at once, so a successful match
          // leaves the trace stack untouched.
          context.push("collation2schema_0_0");
          context.popOnFailure ();
          return null;
        }
      }
    }
    return term;
  }

}
