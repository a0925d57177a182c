/*
 * Migrates the model held in h_677 according to a single Transformation term or a
 * TransformationList, by trying a fixed sequence of alternatives and returning the first one that
 * yields a result. Single transformations are matched on the kind of change (attribute addition or
 * type substitution) and on the shape of the nodes found above the path in the value held in
 * i_677. Most alternatives bracket their work with report$Start_0_1 and report$End_0_0, and some
 * route failures through report_failure_1_0. A list is consumed head first: the head migrates the
 * model and is applied to the value in i_677 through transform_0_1, and both results feed a
 * recursive call on the tail. An alternative that fails resets the working term to the input
 * before the next one is tried, and null is returned when none applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.get$Att$Ann_0_1;
import test.get$Att$Of$Type_0_2;
import test.get$Grand$Grand$Grand$Grand$Parent$Location_0_1;
import test.get$Type_0_1;
import test.make_int_0_0;
import test.errf_0_1;

final class migrate_0_2_fragment_0 extends Strategy 
{ // bound by migrate_0_2: i_677 holds the transformation context, h_677 the term being migrated
  /**
   * A shared reference rather than a plain term, so that lifted765 and lifted773 can be handed the
   * same binding. Alternatives that look up locations or types test its value for null first and
   * fail as a whole when it is unbound. The list alternative passes its value along unchecked, so
   * a recursive call may see null here.
   */
  TermReference i_677; 
  /**
   * Its value is the model that successful alternatives migrate or return unchanged. Alternatives
   * that use it as the model test it for null first and fail when it is unbound.
   */
  TermReference h_677; 

  /**
   * Returns the migrated model from the first alternative that succeeds, or null when none does.
   * The list alternative below treats null from migrate_0_2 as failure, so the same contract holds
   * for this method.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    // The factory builds the tuples for geq_0_0 and is$Super_0_1, the string lists for the report
    // messages, and the tail TransformationList in the recursive step.
    final ITermFactory f = context.getFactory();
    // Kept because nearly every step reassigns term; each alternative restores it from here before
    // the next alternative is tried.
    IStrategoTerm original = term;
    // Null for lists, strings, integers and other non-application terms, so every block guarded by
    // cons is skipped for them and only the later checks on term itself can still apply.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // addition of a primitive-typed attribute carrying a minimum cardinality
    if(cons == editor_2._consTransformation_3)
    {
       IStrategoTerm annotations = null;
       IStrategoTerm path = null;
       IStrategoTerm grandParent = null;
       IStrategoTerm location = null;
       IStrategoTerm minCard = null;
       IStrategoTerm attName = null;
       IStrategoTerm attType = null;
       IStrategoTerm result = null;
       IStrategoTerm annos = null;
       IStrategoTerm reportTerm = null;
       // A Transformation has three subterms, but the alternatives here read only the path (0) and
       // the change (1).
       path = term.getSubterm(0);
       IStrategoTerm transformation = term.getSubterm(1);
       // Any failure inside jumps out of this label, after which term is reset to the original and
       // the next alternative runs.
       l1:
       {
          // Matches Addition(Att(Name(attName), PrimType(_), annotations)). attType keeps the
          // whole PrimType term, not only its name, because add$Default$Attributes$To$Type_0_5
          // receives it as is.
          if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
          {
             IStrategoTerm att = transformation.getSubterm(0);
             if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
             {
                IStrategoTerm name = att.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                {
                   attName = name.getSubterm(0);
                   IStrategoTerm type = att.getSubterm(1);
                   attType = type;
                   if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                   {
                      annotations = att.getSubterm(2);
                      annos = annotations;
                      // Looks up the annotation selected by editor_2.const152 among the
                      // attribute's annotations. The alternative continues only when the result is
                      // a MinCard application; a missing annotation or any other constructor makes
                      // it fail.
                      term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const152);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                      {
                         minCard = term.getSubterm(0);
                         // The location lookups need the value in i_677; when it is unbound the
                         // alternative cannot work out where the attribute is added and fails.
                         if(i_677.value != null)
                         {
                            // The first candidate for the location is the grandparent of the node
                            // at path inside the value held in i_677.
                            term = get$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                            if(term != null)
                            {
                               grandParent = term;
                               IStrategoTerm saved = null;
                               saved = term;
                               // is_list_0_0 returns null for a non-list, which selects the
                               // grandparent itself as the location. A list result sends control
                               // to the parent lookup instead, so the location is then one level
                               // lower.
                               term = is_list_0_0.instance.invoke(context, grandParent);
                               if(term == null)
                               {
                                  term = grandParent;
                                  location = grandParent;
                               }
                               else
                               {
                                  // a list location is replaced by its direct parent
                                  term = saved;
                                  if(i_677.value == null)
                                     break l1;
                                  // If the parent lookup fails the whole alternative is abandoned
                                  // through l1, not just this branch.
                                  term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                                  if(term == null)
                                     break l1;
                                  location = term;
                               }
                               // Remembered so that term can be set back after the reporting
                               // block, whichever way that block ends.
                               reportTerm = term;
                               IStrategoTerm beforeReport = term;
                               IStrategoTerm startTerm = null;
                               IStrategoTerm model = null;
                               startTerm = term;
                               // Opens a report for the location using the message term
                               // editor_2.const221. A null result skips the add step below and
                               // goes straight to the failure reporting.
                               term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const221);
                               l2:
                               {
                                  // Both the report start and the model must be present; otherwise
                                  // control falls through to the failure path below.
                                  if(term != null && h_677.value != null)
                                  {
                                     model = h_677.value;
                                     // Converts the MinCard argument to an integer term.
                                     // add$Default$Attributes$To$Type_0_5 receives it together
                                     // with the model, the location, the attribute name, the full
                                     // type term and the value in i_677, in that order.
                                     term = make_int_0_0.instance.invoke(context, minCard);
                                     if(term != null)
                                     {
                                        term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, model, location, term, attName, attType, i_677.value);
                                        if(term != null)
                                        {
                                           // Stored before report$End_0_0 runs. If the end report
                                           // then fails, result is still set, and it can still be
                                           // returned after the failure report if
                                           // report_failure_1_0 yields a term.
                                           result = term;
                                           term = report$End_0_0.instance.invoke(context, term);
                                           // On success the failure path is skipped. The value
                                           // returned later is the add result kept in result, not
                                           // the output of report$End_0_0.
                                           if(term != null)
                                              break l2;
                                        }
                                     }
                                  }
                                  // Failure path: the term from before the report is what gets
                                  // bound for the failure report.
                                  term = beforeReport;
                                  // Binds the term at the point of failure so that lifted762 can
                                  // read it through the shared reference.
                                  TermReference failed = new TermReference();
                                  if(failed.value == null)
                                  {
                                     failed.value = term;
                                  }
                                  else if(failed.value != term && !failed.value.match(term))
                                  {
                                     break l1;
                                  }
                                  // Collects the names of the current stack frames; this list is
                                  // the input that report_failure_1_0 works on.
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null)
                                     break l1;
                                  // lifted762 receives the bound term through b_364 and is passed
                                  // as the strategy argument of report_failure_1_0.
                                  lifted762 failure = new lifted762();
                                  failure.b_364 = failed;
                                  // If the report returns null the alternative fails as a whole.
                                  // If it returns a term, control continues after l2, where result
                                  // alone decides the outcome.
                                  term = report_failure_1_0.instance.invoke(context, term, failure);
                                  if(term == null)
                                     break l1;
                               }
                               // When result is still null, term ends as reportTerm, the block is
                               // left, and term is then reset to the original for the next
                               // alternative.
                               term = reportTerm;
                               if(result != null)
                               {
                                  term = result;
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
       // Reached on any failure in this alternative; the following alternatives expect the
       // untouched input, not a partial lookup result.
       term = original;
    }
    // addition of a reference attribute with minimum cardinality 0
    if(cons == editor_2._consTransformation_3)
    {
       IStrategoTerm annotations = null;
       IStrategoTerm annos = null;
       IStrategoTerm minCardAnn = null;
       // Same Addition(Att(Name(_), ...)) shape as the primitive case, but here the attribute type
       // must be a DeclType.
       IStrategoTerm transformation = term.getSubterm(1);
       if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
       {
          IStrategoTerm att = transformation.getSubterm(0);
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
             IStrategoTerm name = att.getSubterm(0);
             if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
             {
                IStrategoTerm type = att.getSubterm(1);
                if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
                {
                   annotations = att.getSubterm(2);
                   annos = annotations;
                   // Reads the same annotation as the primitive case, but only a MinCard whose
                   // argument is exactly the integer 0 qualifies. For MinCard(1) this alternative
                   // fails, and the next one handles it.
                   term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const152);
                   if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                   {
                      IStrategoTerm card = term.getSubterm(0);
                      if(card.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)card).intValue())
                      {
                         minCardAnn = term;
                         // The report start receives the whole MinCard term and editor_2.const222.
                         // No location lookup is done, so this alternative does not need the value
                         // in i_677.
                         term = report$Start_0_1.instance.invoke(context, minCardAnn, editor_2.const222);
                         if(term != null && h_677.value != null)
                         {
                            // Applies identity_migration_0_0 to the model. Unlike the primitive
                            // case, the value returned is the output of report$End_0_0.
                            term = identity_migration_0_0.instance.invoke(context, h_677.value);
                            if(term != null)
                            {
                               term = report$End_0_0.instance.invoke(context, term);
                               if(term != null)
                                  return term;
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       term = original;
    }
    // addition of any other reference attribute cannot be migrated
    if(cons == editor_2._consTransformation_3)
    {
       IStrategoTerm annotations = null;
       IStrategoTerm minCard = null;
       IStrategoTerm current = null;
       IStrategoTerm subject = null;
       IStrategoTerm annos = null;
       IStrategoTerm startTerm = null;
       IStrategoTerm model = null;
       IStrategoTerm transformation = term.getSubterm(1);
       if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)transformation).getConstructor())
       {
          IStrategoTerm att = transformation.getSubterm(0);
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
             IStrategoTerm name = att.getSubterm(0);
             if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
             {
                IStrategoTerm type = att.getSubterm(1);
                if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
                {
                   annotations = att.getSubterm(2);
                   // Both keep the whole Transformation term: subject is what the report start
                   // receives, and current is assigned after report$End_0_0 before the model is
                   // returned.
                   current = term;
                   subject = term;
                   annos = annotations;
                   term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const152);
                   if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                   {
                      minCard = term.getSubterm(0);
                      // Builds the tuple (minCard, editor_2.const0) for geq_0_0, which returns
                      // null unless the first element is greater than or equal to the second. This
                      // alternative is reached only when the zero-cardinality one above did not
                      // return.
                      term = f.makeTuple(new IStrategoTerm[]{ minCard, editor_2.const0 });
                      term = geq_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                         startTerm = subject;
                         term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const222);
                         if(term != null && h_677.value != null)
                         {
                            model = h_677.value;
                            // impossible_migration_0_1 is applied to the model with the message
                            // term editor_2.const223. Its output is only tested for null and is
                            // not returned.
                            term = impossible_migration_0_1.instance.invoke(context, model, editor_2.const223);
                            if(term != null)
                            {
                               term = report$End_0_0.instance.invoke(context, term);
                               if(term != null)
                               {
                                  term = current;
                                  if(h_677.value != null)
                                  {
                                     // The value in h_677 is returned as it is, not the output of
                                     // impossible_migration_0_1 or report$End_0_0.
                                     term = h_677.value;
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
       term = original;
    }
    // substitution of the primitive type of an attribute
    if(cons == editor_2._consTransformation_3)
    {
       IStrategoTerm path = null;
       IStrategoTerm attName = null;
       IStrategoTerm typeName = null;
       IStrategoTerm replacement = null;
       IStrategoTerm location = null;
       IStrategoTerm result = null;
       IStrategoTerm reportTerm = null;
       // Here path names a node below the attribute, so the attribute and its location are found
       // by walking upward from it.
       path = term.getSubterm(0);
       IStrategoTerm transformation = term.getSubterm(1);
       l3:
       {
          // Substitution carries the replacement type as its only subterm.
          if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)transformation).getConstructor())
          {
             replacement = transformation.getSubterm(0);
             if(i_677.value != null)
             {
                // The parent of the substituted node must be Name(typeName), which gives the type
                // name being replaced.
                term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
                {
                   typeName = term.getSubterm(0);
                   if(i_677.value != null)
                   {
                      // Two levels further up must be an attribute of the form Att(Name(attName),
                      // PrimType(Name(x)), _).
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                      {
                         IStrategoTerm name = term.getSubterm(0);
                         if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                         {
                            attName = name.getSubterm(0);
                            IStrategoTerm type = term.getSubterm(1);
                            if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                            {
                               IStrategoTerm primName = type.getSubterm(0);
                               // The attribute's primitive type name x must equal typeName,
                               // compared first by identity and then structurally with match.
                               // Otherwise the path does not point at this attribute's type, and
                               // the alternative fails.
                               if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                                     && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) && i_677.value != null)
                               {
                                  // The node four levels above path is the location handed to both
                                  // the report and the migration.
                                  term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                                  if(term != null)
                                  {
                                     location = term;
                                     reportTerm = term;
                                     IStrategoTerm beforeReport = term;
                                     IStrategoTerm startTerm = null;
                                     startTerm = term;
                                     // Uses editor_2.const207 as the report message. As in the
                                     // addition case, any failure from here on goes through the
                                     // failure report before the alternative gives up.
                                     term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const207);
                                     l4:
                                     {
                                        if(term != null && h_677.value != null)
                                        {
                                           // attribute_type_change_migration_0_5 gets the model,
                                           // the attribute name, the old type name, the
                                           // replacement, the location and the value in i_677, in
                                           // that order.
                                           term = attribute_type_change_migration_0_5.instance.invoke(context, h_677.value, attName, typeName, replacement, location, i_677.value);
                                           if(term != null)
                                           {
                                              // Stored before report$End_0_0, so a failing end
                                              // report still leaves a result that can be returned
                                              // after the failure report.
                                              result = term;
                                              term = report$End_0_0.instance.invoke(context, term);
                                              if(term != null)
                                                 break l4;
                                           }
                                        }
                                        term = beforeReport;
                                        // Binds the report term so that lifted763 can read it
                                        // through k_362.
                                        TermReference failed = new TermReference();
                                        if(failed.value == null)
                                        {
                                           failed.value = term;
                                        }
                                        else if(failed.value != term && !failed.value.match(term))
                                        {
                                           break l3;
                                        }
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null)
                                           break l3;
                                        lifted763 failure = new lifted763();
                                        failure.k_362 = failed;
                                        // A null from report_failure_1_0 abandons the alternative
                                        // through l3. A non-null result resumes after l4, where
                                        // result decides whether anything is returned.
                                        term = report_failure_1_0.instance.invoke(context, term, failure);
                                        if(term == null)
                                           break l3;
                                     }
                                     term = reportTerm;
                                     if(result != null)
                                     {
                                        // The migration result itself is returned, not the output
                                        // of report$End_0_0.
                                        term = result;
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
       // Restores the input for the next alternative after any failed match or lookup.
       term = original;
    }
    // substitution of a reference type by one of its super types
    if(cons == editor_2._consTransformation_3)
    {
       IStrategoTerm path = null;
       IStrategoTerm replacement = null;
       IStrategoTerm typeName = null;
       IStrategoTerm superCheck = null;
       path = term.getSubterm(0);
       IStrategoTerm transformation = term.getSubterm(1);
       if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)transformation).getConstructor())
       {
          replacement = transformation.getSubterm(0);
          if(i_677.value != null)
          {
             // Same upward walk as in the primitive substitution: Name(typeName) as the parent and
             // an Att two levels higher, but this time the attribute must have a DeclType.
             term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
             if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
             {
                typeName = term.getSubterm(0);
                if(i_677.value != null)
                {
                   term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                   if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                   {
                      IStrategoTerm name = term.getSubterm(0);
                      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                      {
                         IStrategoTerm type = term.getSubterm(1);
                         if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
                         {
                            IStrategoTerm declName = type.getSubterm(0);
                            // The declared type named in the attribute must equal typeName, by
                            // identity or by structural match.
                            if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()
                                  && (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0)))
                                  && i_677.value != null)
                            {
                               // The four-levels-up location must exist, but its value is not used
                               // here: term is overwritten by the tuple on the next line.
                               term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, path);
                               if(term != null)
                               {
                                  // is$Super_0_1 receives the tuple (replacement, typeName) and
                                  // the value in i_677. The alternative continues only if it
                                  // succeeds, and its output is what the report start receives
                                  // with editor_2.const209.
                                  term = f.makeTuple(new IStrategoTerm[]{ replacement, typeName });
                                  term = is$Super_0_1.instance.invoke(context, term, i_677.value);
                                  if(term != null)
                                  {
                                     superCheck = term;
                                     term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const209);
                                     if(term != null && h_677.value != null)
                                     {
                                        // The substitution is migrated with
                                        // identity_migration_0_0, and the output of report$End_0_0
                                        // is returned.
                                        term = identity_migration_0_0.instance.invoke(context, h_677.value);
                                        if(term != null)
                                        {
                                           term = report$End_0_0.instance.invoke(context, term);
                                           if(term != null)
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
       term = original;
    }
    // substitution of a primitive attribute type by a declared type (cache flushed after conversion)
    IStrategoTerm firstConversionInput = term;
    IStrategoTerm path = null;
    IStrategoTerm newTypeName = null;
    IStrategoTerm primTypeName = null;
    // newType, targetAttName and attName are references because lifted765 is handed them and reads
    // their bindings during the conversion.
    TermReference newType = new TermReference();
    TermReference targetAttName = new TermReference();
    IStrategoTerm location = null;
    TermReference attName = new TermReference();
    IStrategoTerm result = null;
    IStrategoTerm ctx = null;
    IStrategoTerm ctxForLocation = null;
    IStrategoTerm ctxForType = null;
    IStrategoTerm newTypeLabel = null;
    IStrategoTerm locationLabel = null;
    IStrategoTerm newTypeLabelCopy = null;
    IStrategoTerm reported = null;
    l5:
    {
       // Unlike the earlier alternatives, this one tests the term directly rather than through
       // cons.
       if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
       {
          path = term.getSubterm(0);
          IStrategoTerm transformation = term.getSubterm(1);
          if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)transformation).getConstructor())
          {
             // The replacement must be DeclType(Name(newTypeName)), while the attribute matched
             // below must still have a PrimType.
             IStrategoTerm declType = transformation.getSubterm(0);
             if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
             {
                IStrategoTerm declName = declType.getSubterm(0);
                if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
                {
                   newTypeName = declName.getSubterm(0);
                   if(i_677.value != null)
                   {
                      term = i_677.value;
                      ctx = i_677.value;
                      // Here the parent of path is the attribute itself, Att(Name(attName),
                      // PrimType(Name(primTypeName)), _), so path sits one level lower than in the
                      // two substitution alternatives above.
                      term = get$Parent$Location_0_1.instance.invoke(context, term, path);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                      {
                         IStrategoTerm name = term.getSubterm(0);
                         if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                         {
                            // Binds attName on first use; if it already held a different name, the
                            // alternative would fail through l5.
                            if(attName.value == null)
                            {
                               attName.value = name.getSubterm(0);
                            }
                            else if(attName.value != name.getSubterm(0) && !attName.value.match(name.getSubterm(0)))
                            {
                               break l5;
                            }
                            IStrategoTerm type = term.getSubterm(1);
                            if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                            {
                               IStrategoTerm primName = type.getSubterm(0);
                               if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                               {
                                  primTypeName = primName.getSubterm(0);
                                  term = ctx;
                                  ctxForLocation = ctx;
                                  // The grandparent of path, that is the node above the attribute,
                                  // is the location passed to the report and to the conveyor.
                                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path);
                                  if(term != null)
                                  {
                                     location = term;
                                     term = ctxForLocation;
                                     ctxForType = ctxForLocation;
                                     // Resolves newTypeName to its type term in the value held in
                                     // i_677. A null result means there is no such type, and the
                                     // alternative fails.
                                     term = get$Type_0_1.instance.invoke(context, term, newTypeName);
                                     if(term != null)
                                     {
                                        if(newType.value == null)
                                        {
                                           newType.value = term;
                                        }
                                        else if(newType.value != term && !newType.value.match(term))
                                        {
                                           break l5;
                                        }
                                        term = ctxForType;
                                        if(newType.value != null)
                                        {
                                           // Looks up attributes of the new type using
                                           // primTypeName and the value in i_677. getfirst_1_0
                                           // applied with lifted764 must then yield
                                           // Att(Name(targetAttName), ...), or the alternative
                                           // fails.
                                           term = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeName, i_677.value);
                                           if(term != null)
                                           {
                                              term = getfirst_1_0.instance.invoke(context, term, lifted764.instance);
                                              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                              {
                                                 IStrategoTerm targetName = term.getSubterm(0);
                                                 if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                                 {
                                                    if(targetAttName.value == null)
                                                    {
                                                       targetAttName.value = targetName.getSubterm(0);
                                                    }
                                                    else if(targetAttName.value != targetName.getSubterm(0) && !targetAttName.value.match(targetName.getSubterm(0)))
                                                    {
                                                       break l5;
                                                    }
                                                    if(newType.value != null)
                                                    {
                                                       // type$Name_0_0 yields names for the new type and
                                                       // for the location; both are used only in the
                                                       // report.
                                                       term = type$Name_0_0.instance.invoke(context, newType.value);
                                                       if(term != null)
                                                       {
                                                          newTypeLabel = term;
                                                          newTypeLabelCopy = term;
                                                          term = type$Name_0_0.instance.invoke(context, location);
                                                          if(term != null)
                                                          {
                                                             locationLabel = term;
                                                             term = newTypeLabelCopy;
                                                             if(attName.value != null)
                                                             {
                                                                // The message list is const210, the location's name,
                                                                // const180 and attName, followed by the elements of
                                                                // constCons23. concat_strings_0_0 joins them into
                                                                // one string.
                                                                term = f.makeListCons(editor_2.const210, f.makeListCons(locationLabel, f.makeListCons(editor_2.const180, f.makeListCons(attName.value, (IStrategoList)editor_2.constCons23))));
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term != null)
                                                                {
                                                                   // Reports the new type's name with the built
                                                                   // message. A null here fails the alternative without
                                                                   // going through report_failure_1_0.
                                                                   term = report$Start_0_1.instance.invoke(context, newTypeLabel, term);
                                                                   if(term != null)
                                                                   {
                                                                      reported = term;
                                                                      IStrategoTerm beforeConveyor = term;
                                                                      l6:
                                                                      {
                                                                         if(h_677.value != null)
                                                                         {
                                                                            term = h_677.value;
                                                                            // lifted765 is the per-object conversion strategy.
                                                                            // It reads newType, targetAttName, attName and i_677
                                                                            // through the references assigned here.
                                                                            lifted765 conversion = new lifted765();
                                                                            conversion.j_360 = newType;
                                                                            conversion.k_360 = targetAttName;
                                                                            conversion.m_360 = attName;
                                                                            conversion.i_677 = i_677;
                                                                            // object$Conveyor_4_4 takes four strategies (the
                                                                            // conversion, _Id, flush$Update$Cache_0_0, _Id) and
                                                                            // four terms (the model, the location, the value in
                                                                            // i_677 and attName). Its result is the migrated
                                                                            // model.
                                                                            term = object$Conveyor_4_4.instance.invoke(context, term, conversion, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, h_677.value, location, i_677.value, attName.value);
                                                                            if(term != null)
                                                                            {
                                                                               result = term;
                                                                               // Success skips the failure path. The result is
                                                                               // passed through report$End_0_0 before it is
                                                                               // returned.
                                                                               break l6;
                                                                            }
                                                                         }
                                                                         term = beforeConveyor;
                                                                         // Binds the report term for lifted771, which reads
                                                                         // it through z_360.
                                                                         TermReference failed = new TermReference();
                                                                         if(failed.value == null)
                                                                         {
                                                                            failed.value = term;
                                                                         }
                                                                         else if(failed.value != term && !failed.value.match(term))
                                                                         {
                                                                            break l5;
                                                                         }
                                                                         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                         if(term == null)
                                                                            break l5;
                                                                         lifted771 failure = new lifted771();
                                                                         failure.z_360 = failed;
                                                                         // A null result abandons the alternative through l5.
                                                                         // Otherwise result is still null here, because this
                                                                         // path runs only when the conveyor failed or the
                                                                         // model was unbound, so control reaches the reset
                                                                         // below.
                                                                         term = report_failure_1_0.instance.invoke(context, term, failure);
                                                                         if(term == null)
                                                                            break l5;
                                                                      }
                                                                      term = reported;
                                                                      if(result != null)
                                                                      {
                                                                         // Unlike the addition case, the value returned is
                                                                         // the output of report$End_0_0 applied to the
                                                                         // conveyor result.
                                                                         term = report$End_0_0.instance.invoke(context, result);
                                                                         if(term != null)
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
    // Resets term so that the second conversion alternative sees the input even when the first one
    // failed partway through.
    term = firstConversionInput;
    // alternative conversion of a primitive attribute type to a declared type
    IStrategoTerm secondConversionInput = term;
    IStrategoTerm path2 = null;
    IStrategoTerm newTypeName2 = null;
    IStrategoTerm primTypeName2 = null;
    // Fresh references, so bindings left by the first conversion attempt do not carry over into
    // this one.
    TermReference newType2 = new TermReference();
    TermReference targetAttName2 = new TermReference();
    IStrategoTerm location2 = null;
    TermReference attName2 = new TermReference();
    IStrategoTerm result2 = null;
    IStrategoTerm ctx2 = null;
    IStrategoTerm ctxForLocation2 = null;
    IStrategoTerm ctxForType2 = null;
    IStrategoTerm newTypeLabel2 = null;
    IStrategoTerm locationLabel2 = null;
    IStrategoTerm newTypeLabelCopy2 = null;
    IStrategoTerm reported2 = null;
    l7:
    {
       if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
       {
          path2 = term.getSubterm(0);
          IStrategoTerm transformation = term.getSubterm(1);
          if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)transformation).getConstructor())
          {
             IStrategoTerm declType = transformation.getSubterm(0);
             if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
             {
                IStrategoTerm declName = declType.getSubterm(0);
                if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
                {
                   newTypeName2 = declName.getSubterm(0);
                   if(i_677.value != null)
                   {
                      term = i_677.value;
                      ctx2 = i_677.value;
                      term = get$Parent$Location_0_1.instance.invoke(context, term, path2);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                      {
                         IStrategoTerm name = term.getSubterm(0);
                         if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                         {
                            // Binds attName2 on first use; a conflicting earlier binding would
                            // fail the alternative through l7.
                            if(attName2.value == null)
                            {
                               attName2.value = name.getSubterm(0);
                            }
                            else if(attName2.value != name.getSubterm(0) && !attName2.value.match(name.getSubterm(0)))
                            {
                               break l7;
                            }
                            IStrategoTerm type = term.getSubterm(1);
                            if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
                            {
                               IStrategoTerm primName = type.getSubterm(0);
                               if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                               {
                                  primTypeName2 = primName.getSubterm(0);
                                  term = ctx2;
                                  ctxForLocation2 = ctx2;
                                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path2);
                                  if(term != null)
                                  {
                                     location2 = term;
                                     term = ctxForLocation2;
                                     ctxForType2 = ctxForLocation2;
                                     term = get$Type_0_1.instance.invoke(context, term, newTypeName2);
                                     if(term != null)
                                     {
                                        if(newType2.value == null)
                                        {
                                           newType2.value = term;
                                        }
                                        else if(newType2.value != term && !newType2.value.match(term))
                                        {
                                           break l7;
                                        }
                                        term = ctxForType2;
                                        if(newType2.value != null)
                                        {
                                           term = get$Att$Of$Type_0_2.instance.invoke(context, newType2.value, primTypeName2, i_677.value);
                                           if(term != null)
                                           {
                                              // lifted772 takes the place of lifted764 as the
                                              // getfirst_1_0 argument over the attributes found
                                              // for primTypeName2.
                                              term = getfirst_1_0.instance.invoke(context, term, lifted772.instance);
                                              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                              {
                                                 IStrategoTerm targetName = term.getSubterm(0);
                                                 if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                                 {
                                                    if(targetAttName2.value == null)
                                                    {
                                                       targetAttName2.value = targetName.getSubterm(0);
                                                    }
                                                    else if(targetAttName2.value != targetName.getSubterm(0) && !targetAttName2.value.match(targetName.getSubterm(0)))
                                                    {
                                                       break l7;
                                                    }
                                                    if(newType2.value != null)
                                                    {
                                                       term = type$Name_0_0.instance.invoke(context, newType2.value);
                                                       if(term != null)
                                                       {
                                                          newTypeLabel2 = term;
                                                          newTypeLabelCopy2 = term;
                                                          term = type$Name_0_0.instance.invoke(context, location2);
                                                          if(term != null)
                                                          {
                                                             locationLabel2 = term;
                                                             term = newTypeLabelCopy2;
                                                             if(attName2.value != null)
                                                             {
                                                                // The message is built as in the first attempt, but
                                                                // starts with editor_2.const211.
                                                                term = f.makeListCons(editor_2.const211, f.makeListCons(locationLabel2, f.makeListCons(editor_2.const180, f.makeListCons(attName2.value, (IStrategoList)editor_2.constCons23))));
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term != null)
                                                                {
                                                                   term = report$Start_0_1.instance.invoke(context, newTypeLabel2, term);
                                                                   if(term != null)
                                                                   {
                                                                      reported2 = term;
                                                                      IStrategoTerm beforeConveyor = term;
                                                                      l8:
                                                                      {
                                                                         if(h_677.value != null)
                                                                         {
                                                                            term = h_677.value;
                                                                            // lifted773 gets newType2, targetAttName2, attName2
                                                                            // and i_677 through z_358, a_359, c_359 and i_677.
                                                                            lifted773 conversion = new lifted773();
                                                                            conversion.z_358 = newType2;
                                                                            conversion.a_359 = targetAttName2;
                                                                            conversion.c_359 = attName2;
                                                                            conversion.i_677 = i_677;
                                                                            // Same conveyor call as the first attempt, except
                                                                            // for lifted776 as the third strategy argument.
                                                                            term = object$Conveyor_4_4.instance.invoke(context, term, conversion, _Id.instance, lifted776.instance, _Id.instance, h_677.value, location2, i_677.value, attName2.value);
                                                                            if(term != null)
                                                                            {
                                                                               result2 = term;
                                                                               break l8;
                                                                            }
                                                                         }
                                                                         term = beforeConveyor;
                                                                         // Binds the report term for lifted778 through m_359.
                                                                         TermReference failed = new TermReference();
                                                                         if(failed.value == null)
                                                                         {
                                                                            failed.value = term;
                                                                         }
                                                                         else if(failed.value != term && !failed.value.match(term))
                                                                         {
                                                                            break l7;
                                                                         }
                                                                         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                         if(term == null)
                                                                            break l7;
                                                                         lifted778 failure = new lifted778();
                                                                         failure.m_359 = failed;
                                                                         term = report_failure_1_0.instance.invoke(context, term, failure);
                                                                         if(term == null)
                                                                            break l7;
                                                                      }
                                                                      term = reported2;
                                                                      if(result2 != null)
                                                                      {
                                                                         // Returns the output of the end report, as in the
                                                                         // first conversion alternative.
                                                                         term = report$End_0_0.instance.invoke(context, result2);
                                                                         if(term != null)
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
    // Resets term after a failed second conversion so that the list alternatives start from the
    // input.
    term = secondConversionInput;
    IStrategoTerm listInput = term;
    // Recomputed from the input, so it equals cons. Both list alternatives and the final identity
    // check dispatch on it.
    IStrategoConstructor listCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty transformation list leaves the term unchanged
    if(listCons == editor_2._consTransformationList_1)
    {
       IStrategoTerm transformations = term.getSubterm(0);
       // An empty TransformationList returns the value in h_677 as it is. This ends the recursion
       // of the next alternative once every transformation has been consumed.
       if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && h_677.value != null)
       {
          term = h_677.value;
          return term;
       }
       term = listInput;
    }
    // migrate the head, advance the context, then continue with the tail
    if(listCons == editor_2._consTransformationList_1)
    {
       IStrategoTerm rest = null;
       IStrategoTerm migrated = null;
       IStrategoTerm first = null;
       IStrategoTerm transformed = null;
       IStrategoTerm transformations = term.getSubterm(0);
       l9:
       {
          if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
          {
             // Splits the list so that each recursion step consumes one transformation; call depth
             // therefore grows with the length of the list.
             first = ((IStrategoList)transformations).head();
             rest = ((IStrategoList)transformations).tail();
             term = first;
             IStrategoTerm beforeMigrate = term;
             // Migrates the model in h_677 by the head, using the current value in i_677 as
             // context.
             term = migrate_0_2.instance.invoke(context, term, h_677.value, i_677.value);
             if(term == null)
             {
                term = beforeMigrate;
                IStrategoTerm failedTransformation = null;
                failedTransformation = term;
                // If the head cannot be migrated, errf_0_1 with editor_2.const224 is applied to
                // it. Only if that also returns null does the alternative fail; otherwise its
                // output stands in as the migrated model.
                term = errf_0_1.instance.invoke(context, failedTransformation, editor_2.const224);
                if(term == null)
                   break l9;
             }
             migrated = term;
             term = first;
             IStrategoTerm beforeTransform = term;
             // Applies the head to the value in i_677, so the next transformation is read against
             // the updated context. Failure is handled the same way with errf_0_1 and
             // editor_2.const225.
             term = transform_0_1.instance.invoke(context, term, i_677.value);
             if(term == null)
             {
                term = beforeTransform;
                IStrategoTerm failedTransformation = null;
                failedTransformation = term;
                term = errf_0_1.instance.invoke(context, failedTransformation, editor_2.const225);
                if(term == null)
                   break l9;
             }
             transformed = term;
             // For example, for [t1, t2] with model M and context C, this step computes M1 by
             // migrating M with t1 and C1 by transforming C with t1. It then migrates
             // TransformationList([t2]) with M1 and C1, which yields M2, and the empty list
             // finally returns M2.
             term = f.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{ rest });
             // The recursive call runs with the new model and context as its bindings. A null
             // result falls through to the reset and, since no later alternative matches a list,
             // to null.
             term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
             if(term != null)
                return term;
          }
       }
       term = listInput;
    }
    // identity transformation at the root path
    if(listCons == editor_2._consTransformation_3)
    {
       IStrategoTerm identity = null;
       IStrategoTerm pathTerm = term.getSubterm(0);
       if(pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)pathTerm).getConstructor())
       {
          IStrategoTerm root = pathTerm.getSubterm(0);
          if(root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
          {
             IStrategoTerm transformation = term.getSubterm(1);
             if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)transformation).getConstructor()
                   && h_677.value != null)
             {
                // Here the identity migration runs before the report start, and its output is what
                // the report start receives with editor_2.const226.
                term = identity_migration_0_0.instance.invoke(context, h_677.value);
                if(term != null)
                {
                   identity = term;
                   term = report$Start_0_1.instance.invoke(context, identity, editor_2.const226);
                   if(term != null)
                   {
                      // Returns the output of the end report.
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                         return term;
                   }
                }
             }
          }
       }
    }
    // No alternative applied, so null is returned as the failure result.
    return null;
  }
  
}
