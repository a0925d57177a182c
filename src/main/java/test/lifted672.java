/*
 * Returns the input term unchanged if it has one exact shape, else null. invoke checks each
 * level's node type before casting, descending from a _consTransformationList_1 to its sole
 * _consTransformation_3, whose path is a bare _consAbbrFwdStep_1 over _consListTest_0 with no
 * _consStep_2 wrapper, and whose subterm 1 is a _consAddition_1 holding the nullary _consA_0.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted672 extends Strategy { 
  
  public static final lifted672 instance = new lifted672();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm tmp_2 = term.getSubterm(0);
      if(tmp_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_2).isEmpty()) {
        IStrategoTerm tmp_3 = ((IStrategoList)tmp_2).head();
        if(tmp_3.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)tmp_3).getConstructor()) {
          IStrategoTerm tmp_4 = tmp_3.getSubterm(0);
          if(tmp_4.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)tmp_4).getConstructor()) {
            IStrategoTerm tmp_5 = tmp_4.getSubterm(0);
            // The path child must be the _consAbbrFwdStep_1 directly; a path wrapped in
            // _consStep_2 fails here.
            if(tmp_5.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)tmp_5).getConstructor()) {
              IStrategoTerm tmp_6 = tmp_5.getSubterm(0);
              if(tmp_6.getTermType() == IStrategoTerm.APPL && acodaTest._consListTest_0 == ((IStrategoAppl)tmp_6).getConstructor()) {
                IStrategoTerm tmp_7 = tmp_3.getSubterm(1);
                if(tmp_7.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl)tmp_7).getConstructor()) {
                  IStrategoTerm tmp_8 = tmp_7.getSubterm(0);
                  // _consA_0 has no children, so nothing below it is checked.
                  if(tmp_8.getTermType() == IStrategoTerm.APPL && acodaTest._consA_0 == ((IStrategoAppl)tmp_8).getConstructor()) {
                    IStrategoTerm tmp_9 = ((IStrategoList)tmp_2).tail();
                    // Only a one-element list passes; an extra element leaves a non-empty tail and
                    // yields null.
                    if(tmp_9.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_9).isEmpty()) {
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }

  

}
