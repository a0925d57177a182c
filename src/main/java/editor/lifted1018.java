/*
 * Matching strategy for Att terms shaped Att(_, DeclType(Name(n)), _). It binds b_535 to n or
 * checks n against an earlier binding, then defers to is$Singular_0_0 on the whole Att term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1018 extends Strategy 
{
  TermReference b_535; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    if (currentTerm.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)currentTerm).getConstructor() != editor_2._consAtt_3)
    {
      return null;
    }

    IStrategoTerm declType = currentTerm.getSubterm(1); 
    if (declType.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)declType).getConstructor() != editor_2._consDeclType_1)
    {
      return null;
    }

    IStrategoTerm typeName = declType.getSubterm(0); 
    if (typeName.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)typeName).getConstructor() != editor_2._consName_1)
    {
      return null;
    }

    IStrategoTerm name = typeName.getSubterm(0); 

    // b_535 is shared with the caller, so once a name is bound, only Att terms with a matching
    // name pass; a mismatch returns null before is$Singular_0_0 is tried.
    if (b_535.value == null)
      b_535.value = name;  
    else if (b_535.value != name && !b_535.value.match(name))
      return null; 

    // A null from is$Singular_0_0 fails the match even though the name was already bound above.
    currentTerm = is$Singular_0_0.instance.invoke(context, currentTerm);

    if (currentTerm == null)
      return null; 

    return currentTerm;
  }
}
