/*
 * Translates a type term into its schema form by trying one alternative after another on the same
 * input and keeping the first that succeeds. Most PrimType(Name(s)) cases either give a fixed
 * constant or rewrite the term to another PrimType constant and recurse. The String and Text cases
 * instead build their text from q_696 through m3$Collation2schema, and String also uses an
 * annotation read from q_696. A failed alternative restores the original term before the next one
 * is tried. A DeclType term gives a fixed constant; any other term fails with null, including a
 * PrimType whose name matches no case.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the class has no fields of its own, so one object serves
   * every call.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  /**
   * Returns the schema term, or null on failure. p_696 is only passed on unchanged to the
   * recursive calls, while q_696 supplies the annotation and collation input for the String and
   * Text cases. Every exit pops the frame pushed here, whether the call succeeds or fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_696, IStrategoTerm q_696)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm originalTerm = term;
    // c1 is null for strings, lists and other non-application terms, so none of the constructor
    // tests match and such input reaches the final failure.
    IStrategoConstructor c1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Breaking out of this block means an alternative succeeded and term holds its result; the
    // only other way to reach its end is the DeclType case.
    matched38: {
    if(c1 ==acodaTest._consPrimType_1){
      IStrategoTerm y_477 = null;
      IStrategoTerm z_477 = null;
      IStrategoTerm c_478 = null;
      IStrategoTerm h_478 = null;
      IStrategoTerm i_478 = null;
        // String case: any failure inside stringCase continues after the label and restores the
        // original term. The later alternatives do not match String, so a failure here makes the
        // whole call fail.
        IStrategoTerm t_479 = term.getSubterm(0);
        stringCase: {
        IStrategoConstructor c2 = t_479.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_479).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_480 = t_479.getSubterm(0);
          if(t_480.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)t_480).stringValue())){
            c_478 = term;
            IStrategoTerm saved_term_481 = term;
            term = q_696;
            IStrategoTerm e_478 = null;
            e_478 = term;
            // Reads an annotation value from q_696 keyed by const211; when it is absent, const212
            // is used instead, so y_477 is always set after this step.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, e_478, acodaTest.const211);
            if(term == null){
              term =acodaTest.const212;
            }
            y_477 = term;
            // The collation text comes from q_696. If that call fails, the failure is reported
            // along with the current stack frame names; even when reporting returns a term, z_477
            // stays null and the concatenation below is skipped.
            term = m3$Collation2schema_0_0.instance.invoke(context, q_696);
            if(term == null){
              term = saved_term_481;
              IStrategoTerm a_478 = null;
              IStrategoTerm b_478 = null;
              IStrategoTerm g_478 = null;
              a_478 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null){ break stringCase; }
              b_478 = term;
              g_478 = a_478;
              term = report_with_failure_0_2.instance.invoke(context, g_478, acodaTest.const213, b_478);
              if(term == null){ break stringCase; }
            }
            else{
              z_477 = term;
            }
            term = c_478;
            i_478 = c_478;
            if(y_477 != null){
              // try keeps the value unchanged when int_to_string fails, so h_478 is either the
              // string form of an integer or the value exactly as read.
              term = try_1_0.instance.invoke(context, y_477, int_to_string_0_0.instance);
              if(term != null){
                h_478 = term;
                term = i_478;
                if(z_477 != null){
                  // Builds the list const216, h_478, const215, z_477, followed by the elements of
                  // constCons43, and joins it into one string. For example, an annotation value 10
                  // becomes the text "10" between the first two constants.
                  term = termFactory.makeListCons(
                   acodaTest.const216
                   ,
                   termFactory.makeListCons(
                      h_478
                      ,
                      termFactory.makeListCons(
                         acodaTest.const215
                         ,
                         termFactory.makeListCons(
                            z_477
                            ,(IStrategoList) acodaTest.constCons43))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null){
                    break matched38;
                  }
                }
              }
            }
          }
        }
        }
        // Restoring the input lets the next alternative test the untouched PrimType term; every
        // failed alternative ends this way.
        term = originalTerm;     
    }
    // Email, Secret and URL are all rewritten to the same constPrimType1 and translated again by a
    // recursive call, so they share that type's schema. If the recursion fails, control moves on
    // to the next alternatives.
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_487 = term.getSubterm(0);
        IStrategoConstructor c2 = t_487.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_487).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_488 = t_487.getSubterm(0);
          if(t_488.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)t_488).stringValue())){
            term =acodaTest.constPrimType1;
            term = invoke(context,term,p_696,q_696);
            if(term != null){
              break matched38;
            }
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_489 = term.getSubterm(0);
        IStrategoConstructor c2 = t_489.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_489).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_490 = t_489.getSubterm(0);
          if(t_490.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)t_490).stringValue())){
            term =acodaTest.constPrimType1;
            term = invoke(context,term,p_696,q_696);
            if(term != null){
              break matched38;
            }
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_491 = term.getSubterm(0);
        IStrategoConstructor c2 = t_491.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_491).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_492 = t_491.getSubterm(0);
          if(t_492.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)t_492).stringValue())){
            term =acodaTest.constPrimType1;
            term = invoke(context,term,p_696,q_696);
            if(term != null){
              break matched38;
            }
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_493 = term.getSubterm(0);
        IStrategoConstructor c2 = t_493.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_493).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_494 = t_493.getSubterm(0);
          // Bool, DateTime, Date, Int, Image and File map straight to constants without using
          // q_696; Image and File share const223.
          if(t_494.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)t_494).stringValue())){
            term =acodaTest.const217;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
      IStrategoTerm g_477 = null;
      IStrategoTerm j_477 = null;
        IStrategoTerm t_495 = term.getSubterm(0);
        textCase: {
        IStrategoConstructor c2 = t_495.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_495).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_496 = t_495.getSubterm(0);
          // Text case: like String but without the annotation. It needs only the collation from
          // q_696, and the result is const218 followed by that collation, joined into one string.
          if(t_496.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)t_496).stringValue())){
            j_477 = term;
            IStrategoTerm saved_term_497 = term;
            term = m3$Collation2schema_0_0.instance.invoke(context, q_696);
            if(term == null){
              term = saved_term_497;
              IStrategoTerm h_477 = null;
              IStrategoTerm i_477 = null;
              IStrategoTerm l_477 = null;
              h_477 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null){ break textCase; }
              i_477 = term;
              l_477 = h_477;
              term = report_with_failure_0_2.instance.invoke(context, l_477, acodaTest.const213, i_477);
              if(term == null){ break textCase; }
            }
            else{
              g_477 = term;
            }
            term = j_477;
            // g_477 stays null when the collation failed and only the report ran, so this case
            // fails and control moves to the next alternative.
            if(g_477 != null){
                  term = termFactory.makeListCons(
                   acodaTest.const218
                   ,
                   termFactory.makeListCons(
                      g_477
                      ,(IStrategoList) acodaTest.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null){
                    break matched38;
                  }
            }
          }
        }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_503 = term.getSubterm(0);
        IStrategoConstructor c2 = t_503.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_503).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_504 = t_503.getSubterm(0);
          // WikiText becomes constPrimType2, and Num becomes constPrimType0; each is then
          // translated by a recursive call, as in the Email case.
          if(t_504.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)t_504).stringValue())){
            term =acodaTest.constPrimType2;
            term = invoke(context,term,p_696,q_696);
            if(term != null){
              break matched38;
            }
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_505 = term.getSubterm(0);
        IStrategoConstructor c2 = t_505.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_505).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_506 = t_505.getSubterm(0);
          if(t_506.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)t_506).stringValue())){
            term =acodaTest.const220;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_507 = term.getSubterm(0);
        IStrategoConstructor c2 = t_507.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_507).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_508 = t_507.getSubterm(0);
          if(t_508.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)t_508).stringValue())){
            term =acodaTest.const221;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_509 = term.getSubterm(0);
        IStrategoConstructor c2 = t_509.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_509).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_510 = t_509.getSubterm(0);
          if(t_510.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)t_510).stringValue())){
            term =acodaTest.const222;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_511 = term.getSubterm(0);
        IStrategoConstructor c2 = t_511.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_511).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_512 = t_511.getSubterm(0);
          if(t_512.getTermType() == IStrategoTerm.STRING && "Num".equals(((IStrategoString)t_512).stringValue())){
            term =acodaTest.constPrimType0;
            term = invoke(context,term,p_696,q_696);
            if(term != null){
              break matched38;
            }
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_513 = term.getSubterm(0);
        IStrategoConstructor c2 = t_513.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_513).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_514 = t_513.getSubterm(0);
          if(t_514.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)t_514).stringValue())){
            term =acodaTest.const223;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    if(c1 ==acodaTest._consPrimType_1){
        IStrategoTerm t_515 = term.getSubterm(0);
        IStrategoConstructor c2 = t_515.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t_515).getConstructor() : null;
        if(c2 ==acodaTest._consName_1){
          IStrategoTerm t_516 = t_515.getSubterm(0);
          if(t_516.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)t_516).stringValue())){
            term =acodaTest.const223;
            break matched38;
          }
        }
        term = originalTerm;     
    }
    // Only DeclType reaches its constant here; a PrimType with an unlisted name, or any other
    // constructor, fails.
    if(c1 !=acodaTest._consDeclType_1){
      context.popOnFailure();
      return null;
    }
    term =acodaTest.const224;
    }
 
    context.popOnSuccess();
    return term;
  }

}
