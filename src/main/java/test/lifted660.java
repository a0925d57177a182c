/*
 * Checks a term against one fixed pattern and returns the same term on a match, or null on any
 * mismatch. invoke descends level by level, type-checking each node before casting it and reading
 * its children, so a wrong shape anywhere stops the walk. The expected input is a
 * _consTransformationList_1 holding a one-element list whose _consTransformation_3 has a
 * _consStep_2 path of two _consAbbrFwdStep_1 steps, the first naming "A" and the second a
 * _consWildcard_0, and a _consSubstitution_1 carrying the plain string "A".
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted660 extends Strategy { 
  
  public static final lifted660 instance = new lifted660();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm tmp_2 = term.getSubterm(0);
      // Emptiness is tested before head() so an empty list fails at this check.
      if(tmp_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_2).isEmpty()) {
        IStrategoTerm tmp_3 = ((IStrategoList)tmp_2).head();
        if(tmp_3.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)tmp_3).getConstructor()) {
          IStrategoTerm tmp_4 = tmp_3.getSubterm(0);
          if(tmp_4.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)tmp_4).getConstructor()) {
            IStrategoTerm tmp_5 = tmp_4.getSubterm(0);
            // Child 0 of this node is matched next and child 1 afterwards; both must be
            // _consAbbrFwdStep_1 applications.
            if(tmp_5.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)tmp_5).getConstructor()) {
              IStrategoTerm tmp_6 = tmp_5.getSubterm(0);
              if(tmp_6.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)tmp_6).getConstructor()) {
                IStrategoTerm tmp_7 = tmp_6.getSubterm(0);
                if(tmp_7.getTermType() == IStrategoTerm.APPL && acodaTest._consNameTest_1 == ((IStrategoAppl)tmp_7).getConstructor()) {
                  IStrategoTerm tmp_8 = tmp_7.getSubterm(0);
                  if(tmp_8.getTermType() == IStrategoTerm.STRING && "A".equals(((IStrategoString)tmp_8).stringValue())) {
                    IStrategoTerm tmp_9 = tmp_5.getSubterm(1);
                    if(tmp_9.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)tmp_9).getConstructor()) {
                      IStrategoTerm tmp_10 = tmp_9.getSubterm(0);
                      if(tmp_10.getTermType() == IStrategoTerm.APPL && acodaTest._consWildcard_0 == ((IStrategoAppl)tmp_10).getConstructor()) {
                        IStrategoTerm tmp_11 = tmp_3.getSubterm(1);
                        if(tmp_11.getTermType() == IStrategoTerm.APPL && acodaTest._consSubstitution_1 == ((IStrategoAppl)tmp_11).getConstructor()) {
                          IStrategoTerm tmp_12 = tmp_11.getSubterm(0);
                          // The _consSubstitution_1 argument must be a string term equal to "A";
                          // any application term fails this type check.
                          if(tmp_12.getTermType() == IStrategoTerm.STRING && "A".equals(((IStrategoString)tmp_12).stringValue())) {
                            IStrategoTerm tmp_13 = ((IStrategoList)tmp_2).tail();
                            // Only a single-element list passes; any further element makes the
                            // tail non-empty and the result null.
                            if(tmp_13.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_13).isEmpty()) {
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
          }
        }
      }
    }
    return null;
  }

  

}
