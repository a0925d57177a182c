/*
 * Tries up to five alternatives in order and returns the first result that gets through both of
 * its steps; if all five fail, the call fails. Each alternative runs execute$Update with
 * editor_2.constCons20 and then $Model$Database with two identity strategies and a different
 * lifted strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("unfixIds_0_0");
    // The input is saved before each attempt, so a failed alternative restores it and the next one
    // starts from the same term rather than from a partial result.
    IStrategoTerm e1 = term;
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted486.instance);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    else
    {
      term = e1;
    }
    }
    else
    {
      term = e1;
    }
    IStrategoTerm e2 = term;
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted489.instance);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    else
    {
      term = e2;
    }
    }
    else
    {
      term = e2;
    }
    IStrategoTerm e3 = term;
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted492.instance);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    else
    {
      term = e3;
    }
    }
    else
    {
      term = e3;
    }
    IStrategoTerm e4 = term;
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted495.instance);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    else
    {
      term = e4;
    }
    }
    else
    {
      term = e4;
    }
    // The last alternative keeps no saved copy because its failure ends the call, popping the
    // frame pushed at entry.
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons20);
    if(term != null) {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted498.instance);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
