/*
 * Tests the input against a single fixed term shape and returns that same term when it fits, or
 * null otherwise. invoke checks each node's type before every cast, so a mismatch at any depth
 * ends the walk at that level. It accepts a _consTransformationList_1 with exactly one
 * _consTransformation_3 whose path is a _consStep_2 of a _consAbbrFwdStep_1 over _consListTest_0
 * and a _consAbbrIndexStep_1 with integer 3, and whose subterm 1 is a _consAddition_1 of the
 * nullary _consB_0.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted676 extends Strategy { 
  
  public static final lifted676 instance = new lifted676();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm tmp_2 = term.getSubterm(0);
      if(tmp_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_2).isEmpty()) {
        IStrategoTerm tmp_3 = ((IStrategoList)tmp_2).head();
        if(tmp_3.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)tmp_3).getConstructor()) {
          IStrategoTerm tmp_4 = tmp_3.getSubterm(0);
          if(tmp_4.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)tmp_4).getConstructor()) {
            IStrategoTerm tmp_5 = tmp_4.getSubterm(0);
            // Children 0 and 1 of the _consStep_2 node are matched in turn below.
            if(tmp_5.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)tmp_5).getConstructor()) {
              IStrategoTerm tmp_6 = tmp_5.getSubterm(0);
              if(tmp_6.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)tmp_6).getConstructor()) {
                IStrategoTerm tmp_7 = tmp_6.getSubterm(0);
                if(tmp_7.getTermType() == IStrategoTerm.APPL && acodaTest._consListTest_0 == ((IStrategoAppl)tmp_7).getConstructor()) {
                  IStrategoTerm tmp_8 = tmp_5.getSubterm(1);
                  if(tmp_8.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl)tmp_8).getConstructor()) {
                    IStrategoTerm tmp_9 = tmp_8.getSubterm(0);
                    // The integer must equal 3; an index of 1 passes every earlier check and fails
                    // here.
                    if(tmp_9.getTermType() == IStrategoTerm.INT && 3 == ((IStrategoInt)tmp_9).intValue()) {
                      IStrategoTerm tmp_10 = tmp_3.getSubterm(1);
                      if(tmp_10.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl)tmp_10).getConstructor()) {
                        IStrategoTerm tmp_11 = tmp_10.getSubterm(0);
                        // _consB_0 is compared by constructor only; it has no subterms to examine.
                        if(tmp_11.getTermType() == IStrategoTerm.APPL && acodaTest._consB_0 == ((IStrategoAppl)tmp_11).getConstructor()) {
                          IStrategoTerm tmp_12 = ((IStrategoList)tmp_2).tail();
                          // The list must hold a single element; a second one makes the tail
                          // non-empty.
                          if(tmp_12.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_12).isEmpty()) {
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
    return null;
  }

  

}
