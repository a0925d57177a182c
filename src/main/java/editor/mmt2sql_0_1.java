/*
 * Translates a single Transformation term into an output term, using the argument as the model in
 * which locations, types and table names are looked up. Four cases are tried in turn, each
 * starting from the saved input. A transformation of an AbstractType location yields const2, and
 * an Addition of a Type with None as super type goes through m3$Component2schema. An Addition of a
 * Type with a Some(Name) super type builds one string using table$Name of the
 * get$Ultimate$Super$Type result, and a Removal of a Type location builds a string around that
 * type's table name. Input not handled by these goes to mmt2sql_0_1_fragment_5, whose failure
 * makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import test.get$Type_0_1;
import test.get$Ultimate$Super$Type_0_1;

public class mmt2sql_0_1 extends Strategy 
{ 
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_679) {
    
ITermFactory termFactory = context.getFactory();
TermReference j_679 = new TermReference(a_679);
context.push("mmt2sql_0_1");
IStrategoTerm s_679 = term;

// cons_679 is read once from the input; the first two cases test it, while the later cases
// re-match the restored term themselves.
IStrategoConstructor cons_679 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;

// transformations of abstract types
if (cons_679 == editor_2._consTransformation_3) { 
IStrategoTerm c_469 = null; 
c_469 = term.getSubterm(0);
do { 
// Without a model the lookup is skipped and the input moves on unchanged to the next case; only an
// AbstractType location short-circuits with const2.
if (j_679.value == null) break;
term = get$Location_0_1.instance.invoke(context, j_679.value, c_469)  ;
    if (term == null) break;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()) {
term = editor_2.const2;context.popOnSuccess(); return term ; 
}
} while(false);
term = s_679;
}

// addition of a type without super type: extend its attributes and build the schema
if (cons_679 == editor_2._consTransformation_3) {
    IStrategoTerm t_468 = null;
IStrategoTerm u_468 = null;
IStrategoTerm v_468 = null;
IStrategoTerm y_468 = null;
do { 
  
// Subterm 1 must be Addition(Type(name, None, atts)); any other shape leaves this case with the
// input restored.
IStrategoTerm t_2 = term.getSubterm(1); 
if (t_2.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)t_2).getConstructor()) break;
t_2 = t_2.getSubterm(0); 
if (t_2.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)t_2).getConstructor()) break;
t_468 = t_2.getSubterm(0);
IStrategoTerm t_3 = t_2.getSubterm(1); 
if (t_3.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)t_3).getConstructor()) break;
u_468 = t_2.getSubterm(2);
y_468 = term;
IStrategoTerm savedTerm_1 = term;
// checkListTail yields null when the attribute term is not a list, which skips schema building and
// leads to the failure report.
IStrategoList temp_1_0 = Term.checkListTail(u_468);
do { 
if (temp_1_0   == null) break;
  
// The rebuilt Type keeps the name and None but puts constAtt2, constAtt1 and constAtt0 in front of
// the original attributes, so atts [x, y] become [constAtt2, constAtt1, constAtt0, x, y] before
// m3$Component2schema runs with the model.
term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {
t_468,
      editor_2.constNone0,
      
termFactory.makeListCons(editor_2.constAtt2, termFactory.makeListCons(editor_2.constAtt1, termFactory.makeListCons(editor_2.constAtt0, temp_1_0)))
    });term = m3$Component2schema_0_1.instance.invoke(context, term, j_679.value)  ;
    if (term == null) break;
v_468 = term;
break;
} while(false);
// A failed schema build is reported with const272 and the stack frame names; after that, or if
// reporting itself fails, the input is restored and the next case is tried.
if (v_468 == null) {
term = savedTerm_1;
IStrategoTerm w_468 = null;
IStrategoTerm x_468 = null;
IStrategoTerm a_469 = null;
w_468 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) break; 
  x_468 = term;
  a_469 = w_468;
  
term = report_with_failure_0_2.instance.invoke(context, a_469, editor_2.const272, x_468)  ;
    if (term == null) break;
}
  

 
term = y_468;
    if (v_468 != null) {
term = v_468;context.popOnSuccess(); return term ; 
}
} while(false);term = s_679;
}

// addition of a subtype: add its columns to the table of the ultimate super type
      TermReference a_467 = new TermReference();
// a_467 and b_467 are references so that lifted875 and lifted877 can read the added Type and the
// table name; each starts unbound and is bound on first match.
TermReference b_467 = new TermReference();
IStrategoTerm d_467 = null;
IStrategoTerm e_467 = null;
IStrategoTerm g_467 = null;
IStrategoTerm j_467 = null;
IStrategoTerm x_466 = null;
do { 
if (term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break;
  
IStrategoTerm t_2 = term.getSubterm(1); 
if (t_2.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)t_2).getConstructor()) {
t_2 = t_2.getSubterm(0); 
// a_467 is still unbound at this point, so it captures the whole added Type term for later use by
// type$Atts.
if(a_467.value == null) a_467.value = t_2; else if(!(a_467.value == t_2 || a_467.value.match(t_2))) break;
if (t_2.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)t_2).getConstructor()) break;
t_2 = t_2.getSubterm(1); 
if (t_2.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)t_2).getConstructor()) {
t_2 = t_2.getSubterm(0); 
if (t_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_2).getConstructor()) {
// x_466 is the super type's name; only this Some(Name(...)) shape reaches the lookups.
x_466 = t_2.getSubterm(0);
} else break;
} else break;
} else break;
  j_467 = term;

  IStrategoTerm savedTerm_1 = term;
do { 
    if (j_679.value == null) break;
// The super type is resolved through get$Type, get$Ultimate$Super$Type and table$Name, and the
// resulting table name is bound into b_467 for lifted877.
term = get$Type_0_1.instance.invoke(context, j_679.value, x_466)  ;
    if (term == null) break;
term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, j_679.value)  ;
    if (term == null) break;
term = table$Name_0_1.instance.invoke(context, term, j_679.value)  ;
    if (term == null) break;
if(b_467.value == null) b_467.value = term; else if(!(b_467.value == term || b_467.value.match(term))) break;
if (a_467.value == null) break;
term = type$Atts_0_0.instance.invoke(context, a_467.value)  ;
    if (term == null) break;
    lifted875 lifted875_0 = new lifted875();lifted875_0.j_679 = j_679;lifted875_0.a_467 = a_467;
    term = map_1_0.instance.invoke(context, term, lifted875_0);
    if (term == null) break;
// d_467 is the attribute list mapped by lifted875; e_467 keeps the items kept by lifted876, mapped
// with the table name, while the snd results of all d_467 items are flattened separately.
d_467 = term;term = filter_1_0.instance.invoke(context, term, lifted876.instance);
    if (term == null) break;
lifted877 lifted877_0 = new lifted877();lifted877_0.b_467 = b_467;
    term = map_1_0.instance.invoke(context, term, lifted877_0);
    if (term == null) break;
e_467 = term;term = map_1_0.instance.invoke(context, d_467, snd_0_0.instance);
    if (term == null) break;
term = concat_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
    // The two lists are joined into one: with e_467 = [a] and the flattened rest = [b, c], concat
    // yields [a, b, c].
    term = termFactory.makeListCons(e_467, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
    term = concat_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
g_467 = term;
break;
} while(false);
if (g_467 == null) {
term = savedTerm_1;
IStrategoTerm z_467 = null;
IStrategoTerm a_468 = null;
IStrategoTerm j_468 = null;
z_467 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) break; 
  a_468 = term;
  j_468 = z_467;
  
term = report_with_failure_0_2.instance.invoke(context, j_468, editor_2.const272, a_468)  ;
    if (term == null) break;
}
  

 
term = j_467;
    if (g_467 != null) {
    IStrategoTerm l_468 = null;
l_468 = g_467;
// The combined pieces are interleaved with const6 and joined into one string, which is this case's
// result; a failure here abandons the case and restores the input.
term = interleave_0_1.instance.invoke(context, l_468, editor_2.const6)  ;
    if (term == null) break;
term = concat_strings_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
context.popOnSuccess(); return term ;
} 
} while(false);

      term = s_679;

// removal of a type
          IStrategoTerm e_466 = null;
IStrategoTerm f_466 = null;
IStrategoTerm k_466 = null;
IStrategoTerm m_466 = null;
IStrategoTerm n_466 = null;
do { 
if (term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break;
  
  e_466 = term.getSubterm(0);
IStrategoTerm t_2 = term.getSubterm(1); 
if (t_2.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)t_2).getConstructor()) break;
    
// A Removal whose location lookup fails, or whose location is not a Type, falls through to the
// fragment with the input restored.
if (j_679.value == null) break;
    term = get$Location_0_1.instance.invoke(context, j_679.value, e_466)  ;
    if (term == null) break;
  f_466 = term;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) {
    term = table$Name_0_1.instance.invoke(context, f_466, j_679.value)  ;
    if (term == null) break;
IStrategoTerm savedTerm_2 = term;
     
    // convert the table name to a string
    term = concat_strings_0_0.instance.invoke(context, term);
    // If concat_strings fails, is_string, int_to_string and real_to_string are tried in turn on
    // the saved name, keeping the first success; the failure is reported only when all four fail.
    if (term == null) {
term = savedTerm_2;
IStrategoTerm savedTerm_3 = term;
term = is_string_0_0.instance.invoke(context, term);
    if (term == null) {
term = savedTerm_3;
IStrategoTerm savedTerm_4 = term;
term = int_to_string_0_0.instance.invoke(context, term);
    if (term == null) {
term = savedTerm_4;
IStrategoTerm savedTerm_5 = term;
term = real_to_string_0_0.instance.invoke(context, term);
    if (term == null) {
term = savedTerm_5;
IStrategoTerm g_466 = null;
IStrategoTerm h_466 = null;
IStrategoTerm j_466 = null;
g_466 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) break; 
    // The frame list must be non-empty; its first name is dropped and the rest is passed with
    // const273 and the table name to report_failure_0_2.
    if (term.getTermType() == IStrategoTerm.LIST) {
 if (((IStrategoList)term).isEmpty()) break; 
 h_466 = ((IStrategoList)term).tail();
 } else break;
  j_466 = h_466;
  
term = report_failure_0_2.instance.invoke(context, j_466, editor_2.const273, g_466)  ;
    if (term == null) break;
}}}}
  m_466 = term;
k_466 = editor_2.const6;
n_466 = m_466;

// Every occurrence of const6 in the name is replaced with const277.
term = string_replace_0_2.instance.invoke(context, n_466, k_466, editor_2.const277)  ;
    if (term == null) break;
// The result is const279, then the replaced name, then the elements of constCons51, concatenated
// into one string; annotateTerm with constNil0 then gives it an empty annotation list.
term = termFactory.makeListCons(editor_2.const279, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons51));
    term = concat_strings_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
context.popOnSuccess(); return term ;
}
} while(false);
term = s_679;

      // The fragment receives the input as restored after the Removal case and shares the model
      // reference.
      mmt2sql_0_1_fragment_5 mmt2sql_0_1_fragment_5_0 = new mmt2sql_0_1_fragment_5();
      mmt2sql_0_1_fragment_5_0.j_679 = j_679;
      term = mmt2sql_0_1_fragment_5_0.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }

context.popOnSuccess(); return term ;
  }
}
