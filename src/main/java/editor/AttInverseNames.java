/*
 * Succeeds on an Att term whose annotation, fetched by get$Att$Ann_0_1 with editor_2.const269, has
 * the form Inverse(Name(a), Name(b)), and returns that original Att term unchanged. The left and
 * right references act as pattern variables: an unbound one takes the subterm, and a bound one
 * needs the same object or a match() success. Any other shape, or a failed lookup, yields null,
 * which callers read as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.get$Att$Ann_0_1;

final class AttInverseNames extends Strategy 
{ 
  TermReference left;
  TermReference right;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm s0_0 = null;
    IStrategoTerm id0 = null;
    IStrategoTerm id5 = null;
    IStrategoTerm id6 = null;
    s0_0 = current;
    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor())
    {
      id0 = current;
      current = get$Att$Ann_0_1.instance.invoke(context, id0, editor_2.const269);
      if(current == null) return null;
      if(current.getTermType() == IStrategoTerm.APPL &&
         editor_2._consInverse_2 == ((IStrategoAppl)current).getConstructor())
      {
        id5 = current.getSubterm(0);
        if(id5.getTermType() == IStrategoTerm.APPL &&
           editor_2._consName_1 == ((IStrategoAppl)id5).getConstructor())
        {
          // left is bound before right is tested, so when the right side then fails, left keeps
          // the value set here.
          if(left.value == null)
            left.value = id5.getSubterm(0);
          else if(left.value != id5.getSubterm(0) &&
                  !left.value.match(id5.getSubterm(0)))
            return null;
          id6 = current.getSubterm(1);
          if(id6.getTermType() == IStrategoTerm.APPL &&
             editor_2._consName_1 == ((IStrategoAppl)id6).getConstructor())
          {
            if(right.value == null)
              right.value = id6.getSubterm(0);
            else if(right.value != id6.getSubterm(0) &&
                    !right.value.match(id6.getSubterm(0)))
              return null;
            // Return the Att term, not the annotation; the match is only for its bindings.
            current = s0_0;
            return current;
          }
        }
      }
    }
    return null;
  }
}
