/*
 * Migrates a Transformation whose change is a Substitution, looking up locations of the
 * transformed element in the model passed as the second argument. The result of
 * get$Parent$Location must be a Name, and get$Grand$Grand$Parent$Location must give an Att whose
 * PrimType carries that same name. The location from get$Grand$Grand$Grand$Grand$Parent$Location
 * is then passed with both names and the substitution to attribute_type_change_migration, between
 * report$Start and report$End. Any mismatch or failed migration ends in migrate_0_2_fragment_1 on
 * the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.get$Grand$Grand$Grand$Grand$Parent$Location_0_1;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_677, IStrategoTerm b_677) {
    TermReference h_677 = new TermReference(a_677);
TermReference i_677 = new TermReference(b_677);
context.push("migrate_0_2");
IStrategoTerm s_677 = term;

IStrategoTerm k_370 = null;
IStrategoTerm l_370 = null;
IStrategoTerm m_370 = null;
IStrategoTerm n_370 = null;
IStrategoTerm o_370 = null;
IStrategoTerm p_370 = null;
IStrategoTerm q_370 = null;

do { 
  match: do { 
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
        k_370 = term.getSubterm(0);
      IStrategoTerm x_370 = term.getSubterm(1);
    if (x_370.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)x_370).getConstructor()) {
        n_370 = x_370.getSubterm(0);
      // A plain break here leaves the whole match block, so a missing model or a failed lookup
      // goes straight to the fallback fragment.
      if(i_677.value == null) break;
term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, k_370)  ;
    if (term == null) break;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {
        m_370 = term.getSubterm(0);
      if(i_677.value == null) break;
term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, k_370)  ;
    if (term == null) break;
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm u_370 = term.getSubterm(0);
    if (u_370.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)u_370).getConstructor()) {
        l_370 = u_370.getSubterm(0);
      IStrategoTerm v_370 = term.getSubterm(1);
    if (v_370.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)v_370).getConstructor()) {
          IStrategoTerm w_370 = v_370.getSubterm(0);
    if (w_370.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)w_370).getConstructor()) {
          // the primitive type must be the parent's name
          if (w_370.getSubterm(0) != m_370 && !m_370.match(w_370.getSubterm(0))) 
  break;
if (i_677.value == null) break;
term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, k_370)  ;
    if (term == null) break;
  // o_370 is handed to the migration, and q_370 becomes the current term again once the attempt is
  // over.
  o_370 = term;
q_370 = term;
IStrategoTerm savedTerm_1 = term;
IStrategoTerm t_370 = null;
t_370 = term;
term = report$Start_0_1.instance.invoke(context, t_370, editor_2.const207)  ;
do { 
  // If report$Start failed or there is no first argument, the migration is skipped and the failure
  // report below runs instead.
  if (term != null && h_677.value != null) {
term = attribute_type_change_migration_0_5.instance.invoke(context, h_677.value, l_370, m_370, n_370, o_370, i_677.value)  ;
    if (term != null) {
// p_370 is set as soon as the migration succeeds, so even if report$End then fails, a failure
// report that returns non-null still leads to returning p_370.
p_370 = term;term = report$End_0_0.instance.invoke(context, term)  ;
if (term !=null) break;
    }
  }
term = savedTerm_1;

      // report the failed migration with the current stack trace
      TermReference r_370 = new TermReference();
      // r_370 was created just above, so it always binds to the current term and this check never
      // leaves the block.
      if(r_370.value == null) r_370.value = term; else if(!(r_370.value == term || r_370.value.match(term))) break match;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) break match; 
    lifted743 lifted743_0 = new lifted743();lifted743_0.r_370 = r_370;
    term = report_failure_1_0.instance.invoke(context, term, lifted743_0);
      // A null from report_failure_1_0 abandons the match and runs the fallback.
      if(term == null) break match;
} while(false);

 
term = q_370;
    if (p_370 != null) {
// Only a completed migration returns from this block; otherwise control reaches the fallback.
term = p_370;context.popOnSuccess(); return term ; 
}
} 
} 
} 
} 
} 
} 
}
} while(false);
// The lookups overwrote term, so the untouched input is restored for the fragment, whose failure
// fails the whole strategy.
term = s_677;
migrate_0_2_fragment_1 migrate_0_2_fragment_1_0 = new migrate_0_2_fragment_1();
migrate_0_2_fragment_1_0.i_677 = i_677;
migrate_0_2_fragment_1_0.h_677 = h_677;
term = migrate_0_2_fragment_1_0.invoke(context, term)  ;
    if (term == null)  break;  
  
context.popOnSuccess(); return term ;
} while(false); 
context.popOnFailure(); return null;  }
}
