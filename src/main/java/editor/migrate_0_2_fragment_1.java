/*
 * Migrates a term by trying a fixed sequence of alternatives on a Transformation application,
 * whose subterm 0 is a location and subterm 1 describes a change such as Substitution, Addition,
 * Removal or MoveFeature. The first alternative that succeeds supplies the result; if none does,
 * the remaining alternatives in migrate_0_2_fragment_0 are tried, and null means all of them
 * failed. Each alternative matches the change, resolves the location and related terms against the
 * value of i_677, and then applies a migration to the value of h_677, usually between
 * report$Start_0_1 and report$End_0_0. The input term is saved before each alternative and
 * restored after a failure, so every alternative sees the caller's term. Both references must be
 * bound before invoke; they are handed on by reference to the lifted helper strategies and to the
 * fallback fragment.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.get$Att$Of$Type_0_2;
import test.get$Grand$Grand$Grand$Grand$Parent$Location_0_1;
import test.get$Grand$Grand$Grand$Parent$Location_0_1;
import test.get$Type_0_1;

/**
 * Strategy with no strategy or term arguments of its own: all input arrives as the current term of
 * invoke plus the two TermReference fields, and invoke returns null to signal failure, following
 * the Strategy convention.
 */
final class migrate_0_2_fragment_1 extends Strategy 
{ 
  /**
   * Supplies the term that location and type lookups run against. It is the current term for
   * get$Location_0_1, its Parent variants and get$Type_0_1, and an extra argument to is$Super_0_1,
   * get$Att$Of$Type_0_2, the conveyor and the migrations. Its value is read at each use and
   * checked for null, and a null value makes that alternative fail instead of throwing.
   */
  TermReference i_677;
  /**
   * Supplies the term the migrations rewrite: each successful alternative applies
   * identity_migration_0_0, impossible_migration_0_1, a removal or rename migration,
   * object$Conveyor_4_4 or on$Type_1_2 to its value. A null value makes the alternative fail.
   */
  TermReference h_677;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is needed only to build new terms: the pair for is$Super_0_1 and the string
    // lists for the report messages.
    ITermFactory termFactory = context.getFactory();

    // Substitution of the declared type of an attribute by a super type
    IStrategoTerm original1 = term;
    // Pattern variables bound as the match goes deeper; any of them may still be null when a path
    // fails before reaching its binding.
    IStrategoTerm location1 = null;
    IStrategoTerm replacement1 = null;
    IStrategoTerm typeName1 = null;
    IStrategoTerm superType1 = null;
    // The term type is tested before the cast, so a non-application input fails here instead of
    // throwing ClassCastException.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
      location1 = term.getSubterm(0);
      IStrategoTerm substitution1 = term.getSubterm(1);
      if (substitution1.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution1).getConstructor()) {
        replacement1 = substitution1.getSubterm(0);
        // The location is checked through three lookups: get$Parent$Location_0_1 must give
        // Name(t), get$Grand$Grand$Parent$Location_0_1 must give an Att whose first two subterms
        // are Name(_) and DeclType(Name(t2)) with t2 equal to t, and a further ancestor lookup
        // must succeed. For example, with Name("T") from the first lookup, an Att declaring
        // DeclType(Name("T")) passes, while one declaring DeclType(Name("U")) does not.
        if (i_677.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, location1);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
            typeName1 = term.getSubterm(0);
            if (i_677.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, location1);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm attName1 = term.getSubterm(0);
                if (attName1.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) attName1).getConstructor()) {
                  IStrategoTerm declType1 = term.getSubterm(1);
                  if (declType1.getTermType() == IStrategoTerm.APPL
                      && editor_2._consDeclType_1 == ((IStrategoAppl) declType1).getConstructor()) {
                    IStrategoTerm declTypeName1 = declType1.getSubterm(0);
                    if (declTypeName1.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) declTypeName1).getConstructor()
                        && (declTypeName1.getSubterm(0) == typeName1 || typeName1.match(declTypeName1.getSubterm(0)))
                        && i_677.value != null) {
                      // Only success matters here: the result is replaced by the pair built next,
                      // so this lookup acts as a guard that the location has that ancestor.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                          i_677.value, location1);
                      if (term != null) {
                        // is$Super_0_1 receives the pair (replacement, type name) as its term and
                        // the value of i_677 as its argument; a non-null result becomes
                        // superType1, the subject of the start report. If it fails, this
                        // alternative gives way to the next.
                        term = termFactory.makeTuple(new IStrategoTerm[]{replacement1, typeName1});
                        term = is$Super_0_1.instance.invoke(context, term, i_677.value);
                        if (term != null) {
                          superType1 = term;
                          // The start report's result is only tested for null: the migration runs
                          // on the value of h_677, report$End_0_0 runs on the migration output,
                          // and its result is what is returned.
                          term = report$Start_0_1.instance.invoke(context, superType1, editor_2.const209);
                          if (term != null && h_677.value != null) {
                            term = identity_migration_0_0.instance.invoke(context, h_677.value);
                            if (term != null) {
                              term = report$End_0_0.instance.invoke(context, term);
                              if (term != null) {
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
    // Restores the input, because a failed path may have left term holding a lookup result or the
    // pair built for is$Super_0_1.
    term = original1;

    // Substitution of a primitive attribute type by a declared type (cache flushing variant)
    IStrategoTerm original2 = term;
    IStrategoTerm location2 = null;
    IStrategoTerm declTypeName2 = null;
    IStrategoTerm primTypeName2 = null;
    // These are TermReference objects rather than plain locals because lifted745 and lifted751
    // must see the bindings; each null-then-bind, else-compare block below enforces the Stratego
    // rule that a variable already bound must match its new value.
    TermReference declaredType2 = new TermReference();
    TermReference inverseName2 = new TermReference();
    IStrategoTerm ownerType2 = null;
    TermReference attributeName2 = new TermReference();
    IStrategoTerm migrated2 = null;
    // scope2a to scope2c keep the value of i_677 so the current term can be set back to it after a
    // lookup replaced it.
    IStrategoTerm scope2a = null;
    IStrategoTerm scope2b = null;
    IStrategoTerm scope2c = null;
    IStrategoTerm declaredTypeName2 = null;
    IStrategoTerm ownerTypeName2 = null;
    IStrategoTerm declaredTypeNameCopy2 = null;
    IStrategoTerm started2 = null;
    // Labeled block: break attempt2 leaves the alternative from any depth, and falling through its
    // end has the same effect; only the return inside yields a result.
    attempt2:
    {
      // The change must be Substitution(DeclType(Name(n))); n is later resolved to a type through
      // get$Type_0_1.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        location2 = term.getSubterm(0);
        IStrategoTerm substitution2 = term.getSubterm(1);
        if (substitution2.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution2).getConstructor()) {
          IStrategoTerm declType2 = substitution2.getSubterm(0);
          if (declType2.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType2).getConstructor()) {
            IStrategoTerm declName2 = declType2.getSubterm(0);
            if (declName2.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declName2).getConstructor()) {
              declTypeName2 = declName2.getSubterm(0);
              if (i_677.value != null) {
                term = i_677.value;
                scope2a = i_677.value;
                // The lookup via get$Parent$Location_0_1 must give Att(Name(a), PrimType(Name(p)),
                // _); a is bound into attributeName2 and p into primTypeName2.
                term = get$Parent$Location_0_1.instance.invoke(context, term, location2);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attName2 = term.getSubterm(0);
                  if (attName2.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attName2).getConstructor()) {
                    // attributeName2 is new at this point, so this binds it to a.
                    if (attributeName2.value == null) {
                      attributeName2.value = attName2.getSubterm(0);
                    } else if (attributeName2.value != attName2.getSubterm(0)
                        && !attributeName2.value.match(attName2.getSubterm(0))) {
                      break attempt2;
                    }
                    IStrategoTerm primType2 = term.getSubterm(1);
                    if (primType2.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType2).getConstructor()) {
                      IStrategoTerm primName2 = primType2.getSubterm(0);
                      if (primName2.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primName2).getConstructor()) {
                        primTypeName2 = primName2.getSubterm(0);
                        term = scope2a;
                        scope2b = scope2a;
                        // The result of get$Grand$Grand$Parent$Location_0_1 is kept as ownerType2;
                        // type$Name_0_0 takes its name for the message, and it is passed whole to
                        // the conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location2);
                        if (term != null) {
                          ownerType2 = term;
                          term = scope2b;
                          scope2c = scope2b;
                          // Resolves n with the value of i_677 as the current term; the result is
                          // bound into declaredType2, which lifted745 later reads through q_368.
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
                          if (term != null) {
                            if (declaredType2.value == null) {
                              declaredType2.value = term;
                            } else if (declaredType2.value != term && !declaredType2.value.match(term)) {
                              break attempt2;
                            }
                            term = scope2c;
                            if (declaredType2.value != null) {
                              // Looks up entries of the declared type by the primitive type name
                              // p, with the value of i_677 as a further argument. getfirst_1_0
                              // yields the result of lifted744 on the first entry where it
                              // succeeds, and that result must be Att(Name(inv), ...), with inv
                              // bound into inverseName2. If no entry qualifies, getfirst fails and
                              // so does the alternative.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declaredType2.value, primTypeName2, i_677.value);
                              if (term != null) {
                                term = getfirst_1_0.instance.invoke(context, term, lifted744.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm inverseAttName2 = term.getSubterm(0);
                                  if (inverseAttName2.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1 == ((IStrategoAppl) inverseAttName2).getConstructor()) {
                                    if (inverseName2.value == null) {
                                      inverseName2.value = inverseAttName2.getSubterm(0);
                                    } else if (inverseName2.value != inverseAttName2.getSubterm(0)
                                        && !inverseName2.value.match(inverseAttName2.getSubterm(0))) {
                                      break attempt2;
                                    }
                                    if (declaredType2.value != null) {
                                      // Both names come from type$Name_0_0: the declared type's
                                      // name becomes the subject of the start report, and the
                                      // owner's name goes into the message.
                                      term = type$Name_0_0.instance.invoke(context, declaredType2.value);
                                      if (term != null) {
                                        declaredTypeName2 = term;
                                        declaredTypeNameCopy2 = term;
                                        term = type$Name_0_0.instance.invoke(context, ownerType2);
                                        if (term != null) {
                                          ownerTypeName2 = term;
                                          term = declaredTypeNameCopy2;
                                          if (attributeName2.value != null) {
                                            // Builds the list [const210, owner name, const180,
                                            // attribute name] followed by the elements of
                                            // constCons23, and concat_strings_0_0 joins it in that
                                            // order. With owner name "Order" and attribute
                                            // "total", those two strings appear as the second and
                                            // fourth pieces, around the constant pieces.
                                            term = termFactory.makeListCons(editor_2.const210,
                                                termFactory.makeListCons(ownerTypeName2,
                                                termFactory.makeListCons(editor_2.const180,
                                                termFactory.makeListCons(attributeName2.value,
                                                (IStrategoList) editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              // The start report's result is kept in started2 and
                                              // beforeConveyor2; the conveyor itself runs on the
                                              // value of h_677, not on this result.
                                              term = report$Start_0_1.instance.invoke(context, declaredTypeName2, term);
                                              if (term != null) {
                                                started2 = term;
                                                IStrategoTerm beforeConveyor2 = term;
                                                // conveyor2 separates success, which breaks out with
                                                // migrated2 bound, from failure, which falls into
                                                // the reporting code below. Unless that reporting
                                                // fails and leaves attempt2, control then reaches
                                                // the check on migrated2.
                                                conveyor2:
                                                {
                                                  if (h_677.value != null) {
                                                    term = h_677.value;
                                                    // lifted745 receives the TermReference objects
                                                    // themselves, not their current values, so it sees
                                                    // the bindings made above; i_677 is shared the same
                                                    // way.
                                                    lifted745 transform2 = new lifted745();
                                                    transform2.q_368 = declaredType2;
                                                    transform2.r_368 = inverseName2;
                                                    transform2.t_368 = attributeName2;
                                                    transform2.i_677 = i_677;
                                                    // object$Conveyor_4_4 runs on the value of h_677
                                                    // with four strategies (the transform, _Id,
                                                    // flush$Update$Cache_0_0, _Id) and four terms (the
                                                    // value of h_677, the owner type, the value of i_677
                                                    // and the attribute name).
                                                    term = object$Conveyor_4_4.instance.invoke(context,
                                                        term, transform2, _Id.instance,
                                                        flush$Update$Cache_0_0.instance,
                                                        _Id.instance, h_677.value, ownerType2,
                                                        i_677.value, attributeName2.value);
                                                    if (term != null) {
                                                      migrated2 = term;
                                                      break conveyor2;
                                                    }
                                                  }
                                                  // The conveyor failed: report the failure with a stack trace
                                                  term = beforeConveyor2;
                                                  // The reference is new, so this binds it to the term
                                                  // that entered the conveyor block; lifted751 reads
                                                  // it through g_369.
                                                  TermReference failed2 = new TermReference();
                                                  if (failed2.value == null) {
                                                    failed2.value = term;
                                                  } else if (failed2.value != term && !failed2.value.match(term)) {
                                                    break attempt2;
                                                  }
                                                  // The Stratego stack-trace primitive returns the
                                                  // frame names of the current call stack, and
                                                  // report_failure_1_0 is applied to that list with
                                                  // lifted751. If either call fails, the whole
                                                  // alternative is abandoned.
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break attempt2;
                                                  }
                                                  lifted751 failure2 = new lifted751();
                                                  failure2.g_369 = failed2;
                                                  // Even when the report succeeds, migrated2 is still
                                                  // null afterwards, so this alternative ends without
                                                  // a result and the next one is tried.
                                                  term = report_failure_1_0.instance.invoke(context, term, failure2);
                                                  if (term == null) {
                                                    break attempt2;
                                                  }
                                                }
                                                // term is reset to the start report's result before
                                                // the last step; report$End_0_0 then runs on the
                                                // conveyor output, and its result is returned.
                                                term = started2;
                                                if (migrated2 != null) {
                                                  term = report$End_0_0.instance.invoke(context, migrated2);
                                                  if (term != null) {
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
    }
    // Restores the input for the next alternative, which matches the same shapes again from
    // scratch.
    term = original2;

    // Substitution of a primitive attribute type by a declared type
    IStrategoTerm original3 = term;
    IStrategoTerm location3 = null;
    IStrategoTerm declTypeName3 = null;
    IStrategoTerm primTypeName3 = null;
    TermReference declaredType3 = new TermReference();
    TermReference inverseName3 = new TermReference();
    IStrategoTerm ownerType3 = null;
    TermReference attributeName3 = new TermReference();
    IStrategoTerm migrated3 = null;
    IStrategoTerm scope3a = null;
    IStrategoTerm scope3b = null;
    IStrategoTerm scope3c = null;
    IStrategoTerm declaredTypeName3 = null;
    IStrategoTerm ownerTypeName3 = null;
    IStrategoTerm declaredTypeNameCopy3 = null;
    IStrategoTerm started3 = null;
    attempt3:
    {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        location3 = term.getSubterm(0);
        IStrategoTerm substitution3 = term.getSubterm(1);
        if (substitution3.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution3).getConstructor()) {
          IStrategoTerm declType3 = substitution3.getSubterm(0);
          if (declType3.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType3).getConstructor()) {
            IStrategoTerm declName3 = declType3.getSubterm(0);
            if (declName3.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declName3).getConstructor()) {
              declTypeName3 = declName3.getSubterm(0);
              if (i_677.value != null) {
                term = i_677.value;
                scope3a = i_677.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, location3);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attName3 = term.getSubterm(0);
                  if (attName3.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attName3).getConstructor()) {
                    // attributeName3 is new at this point, so this binds it to a; it is later
                    // shared with lifted753 through j_367.
                    if (attributeName3.value == null) {
                      attributeName3.value = attName3.getSubterm(0);
                    } else if (attributeName3.value != attName3.getSubterm(0)
                        && !attributeName3.value.match(attName3.getSubterm(0))) {
                      break attempt3;
                    }
                    IStrategoTerm primType3 = term.getSubterm(1);
                    if (primType3.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType3).getConstructor()) {
                      IStrategoTerm primName3 = primType3.getSubterm(0);
                      if (primName3.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primName3).getConstructor()) {
                        primTypeName3 = primName3.getSubterm(0);
                        term = scope3a;
                        scope3b = scope3a;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location3);
                        if (term != null) {
                          ownerType3 = term;
                          term = scope3b;
                          scope3c = scope3b;
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName3);
                          if (term != null) {
                            if (declaredType3.value == null) {
                              declaredType3.value = term;
                            } else if (declaredType3.value != term && !declaredType3.value.match(term)) {
                              break attempt3;
                            }
                            term = scope3c;
                            if (declaredType3.value != null) {
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declaredType3.value, primTypeName3, i_677.value);
                              if (term != null) {
                                // Same selection as before, with lifted752 choosing the first
                                // qualifying entry; its result must again be Att(Name(inv), ...).
                                term = getfirst_1_0.instance.invoke(context, term, lifted752.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm inverseAttName3 = term.getSubterm(0);
                                  if (inverseAttName3.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1 == ((IStrategoAppl) inverseAttName3).getConstructor()) {
                                    if (inverseName3.value == null) {
                                      inverseName3.value = inverseAttName3.getSubterm(0);
                                    } else if (inverseName3.value != inverseAttName3.getSubterm(0)
                                        && !inverseName3.value.match(inverseAttName3.getSubterm(0))) {
                                      break attempt3;
                                    }
                                    if (declaredType3.value != null) {
                                      term = type$Name_0_0.instance.invoke(context, declaredType3.value);
                                      if (term != null) {
                                        declaredTypeName3 = term;
                                        declaredTypeNameCopy3 = term;
                                        term = type$Name_0_0.instance.invoke(context, ownerType3);
                                        if (term != null) {
                                          ownerTypeName3 = term;
                                          term = declaredTypeNameCopy3;
                                          if (attributeName3.value != null) {
                                            // The message head is const211 instead of const210;
                                            // the rest of the list has the same pieces in the same
                                            // order.
                                            term = termFactory.makeListCons(editor_2.const211,
                                                termFactory.makeListCons(ownerTypeName3,
                                                termFactory.makeListCons(editor_2.const180,
                                                termFactory.makeListCons(attributeName3.value,
                                                (IStrategoList) editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              term = report$Start_0_1.instance.invoke(context, declaredTypeName3, term);
                                              if (term != null) {
                                                started3 = term;
                                                IStrategoTerm beforeConveyor3 = term;
                                                conveyor3:
                                                {
                                                  if (h_677.value != null) {
                                                    term = h_677.value;
                                                    // lifted753 receives declaredType3, inverseName3,
                                                    // attributeName3 and i_677 as shared references, so
                                                    // it reads the bindings made above.
                                                    lifted753 transform3 = new lifted753();
                                                    transform3.g_367 = declaredType3;
                                                    transform3.h_367 = inverseName3;
                                                    transform3.j_367 = attributeName3;
                                                    transform3.i_677 = i_677;
                                                    // The third strategy here is lifted756 instead of
                                                    // flush$Update$Cache_0_0; every other strategy and
                                                    // term argument matches the previous conveyor call.
                                                    term = object$Conveyor_4_4.instance.invoke(context,
                                                        term, transform3, _Id.instance,
                                                        lifted756.instance, _Id.instance,
                                                        h_677.value, ownerType3, i_677.value,
                                                        attributeName3.value);
                                                    if (term != null) {
                                                      migrated3 = term;
                                                      break conveyor3;
                                                    }
                                                  }
                                                  // The conveyor failed: report the failure with a stack trace
                                                  term = beforeConveyor3;
                                                  // Failure reporting mirrors the previous
                                                  // alternative, with lifted758 reading the bound term
                                                  // through t_367; a reported failure still leaves
                                                  // migrated3 null, so control moves on to the next
                                                  // alternative.
                                                  TermReference failed3 = new TermReference();
                                                  if (failed3.value == null) {
                                                    failed3.value = term;
                                                  } else if (failed3.value != term && !failed3.value.match(term)) {
                                                    break attempt3;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break attempt3;
                                                  }
                                                  lifted758 failure3 = new lifted758();
                                                  failure3.t_367 = failed3;
                                                  term = report_failure_1_0.instance.invoke(context, term, failure3);
                                                  if (term == null) {
                                                    break attempt3;
                                                  }
                                                }
                                                term = started3;
                                                if (migrated3 != null) {
                                                  term = report$End_0_0.instance.invoke(context, migrated3);
                                                  if (term != null) {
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
    }
    // Restores the input once more; from here the constructor is tested once and reused.
    term = original3;

    IStrategoTerm original4 = term;
    // A non-application term gives null here, so none of the next four alternatives matches and no
    // getSubterm call is made on it.
    IStrategoConstructor cons4 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Transformation on an abstract type
    if (cons4 == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm node = null;
      location = term.getSubterm(0);
      if (i_677.value != null) {
        // If the location resolves to an AbstractType application, the data goes through
        // impossible_migration_0_1 with const213, and its result is returned directly, without
        // start or end reports. The change subterm is never inspected, so any kind of change at
        // such a location takes this path when that call succeeds.
        term = get$Location_0_1.instance.invoke(context, i_677.value, location);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
            && h_677.value != null) {
          node = h_677.value;
          term = impossible_migration_0_1.instance.invoke(context, node, editor_2.const213);
          if (term != null) {
            return term;
          }
        }
      }
      // Restores the input, since term may now hold the lookup result.
      term = original4;
    }
    // Addition of a type
    if (cons4 == editor_2._consTransformation_3) {
      IStrategoTerm transformation = null;
      // Only subterm 1 matters here: it must be Addition(Type(...)), and the location is not
      // looked up at all.
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm added = addition.getSubterm(0);
        if (added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) added).getConstructor()) {
          transformation = term;
          // The report subject is the whole transformation term, while the removal and renaming
          // paths below report the resolved type.
          term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const214);
          if (term != null && h_677.value != null) {
            term = identity_migration_0_0.instance.invoke(context, h_677.value);
            if (term != null) {
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
      term = original4;
    }
    // Removal of a type
    if (cons4 == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm typeName = null;
      IStrategoTerm type = null;
      location = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      // Removal carries no payload, so the location must resolve to Type(Name(n), ...), and n is
      // what remove_type_migration_0_1 receives along with the data.
      if (removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
          && i_677.value != null) {
        term = get$Location_0_1.instance.invoke(context, i_677.value, location);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm name = term.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            typeName = name.getSubterm(0);
            type = term;
            term = report$Start_0_1.instance.invoke(context, type, editor_2.const215);
            if (term != null && h_677.value != null) {
              term = remove_type_migration_0_1.instance.invoke(context, h_677.value, typeName);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
      term = original4;
    }
    // Renaming of a type
    if (cons4 == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm replacement = null;
      IStrategoTerm type = null;
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        replacement = substitution.getSubterm(0);
        if (i_677.value != null) {
          // get$Grand$Parent$Location_0_1 must give a Type application, which is reported with
          // const216 and passed whole to rename_type_migration_0_2 with the replacement. The
          // replacement itself is not checked, so any substitution at a location whose lookup
          // lands on a Type reaches this path if no earlier alternative took it.
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, location);
          if (term != null) {
            grandParent = term;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
              type = term;
              term = report$Start_0_1.instance.invoke(context, type, editor_2.const216);
              if (term != null && h_677.value != null) {
                term = rename_type_migration_0_2.instance.invoke(context, h_677.value, grandParent, replacement);
                if (term != null) {
                  term = report$End_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = original4;
    }

    // Substitution of the super type of a type without super type
    IStrategoTerm original5 = term;
    IStrategoTerm location5 = null;
    IStrategoTerm typeName5 = null;
    TermReference type5 = new TermReference();
    IStrategoTerm parent5 = null;
    IStrategoTerm foundType5 = null;
    // term does not change during matching, so resetting it to alternative5 after a failed shape
    // keeps every shape testing the same input.
    IStrategoTerm alternative5 = term;
    IStrategoConstructor cons5 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // superTypeMatched accepts three shapes in order, each binding typeName5 to n:
    // Substitution(DeclType(Name(n))), Substitution(Some(DeclType(Name(n)))) and
    // Substitution(Some(Name(n))). The first shape that matches breaks out to the shared
    // continuation; if none matches, break superTypeChange skips the alternative.
    superTypeChange:
    {
      superTypeMatched:
      {
        if (cons5 == editor_2._consTransformation_3) {
          location5 = term.getSubterm(0);
          IStrategoTerm substitution = term.getSubterm(1);
          if (substitution.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
            IStrategoTerm declType = substitution.getSubterm(0);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm name = declType.getSubterm(0);
              if (name.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
                typeName5 = name.getSubterm(0);
                break superTypeMatched;
              }
            }
          }
          term = alternative5;
        }
        if (cons5 == editor_2._consTransformation_3) {
          location5 = term.getSubterm(0);
          IStrategoTerm substitution = term.getSubterm(1);
          if (substitution.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
            IStrategoTerm some = substitution.getSubterm(0);
            if (some.getTermType() == IStrategoTerm.APPL
                && editor_2._consSome_1 == ((IStrategoAppl) some).getConstructor()) {
              IStrategoTerm declType = some.getSubterm(0);
              if (declType.getTermType() == IStrategoTerm.APPL
                  && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                IStrategoTerm name = declType.getSubterm(0);
                if (name.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
                  typeName5 = name.getSubterm(0);
                  break superTypeMatched;
                }
              }
            }
          }
          term = alternative5;
        }
        // The last shape uses inverted tests: each mismatch leaves the alternative directly,
        // because no other shape remains to fall through to.
        if (cons5 != editor_2._consTransformation_3) {
          break superTypeChange;
        }
        location5 = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() != IStrategoTerm.APPL
            || editor_2._consSubstitution_1 != ((IStrategoAppl) substitution).getConstructor()) {
          break superTypeChange;
        }
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) some).getConstructor()) {
          break superTypeChange;
        }
        IStrategoTerm name = some.getSubterm(0);
        if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) name).getConstructor()) {
          break superTypeChange;
        }
        typeName5 = name.getSubterm(0);
      }
      // Shared continuation for all three shapes: the lookup via get$Parent$Location_0_1 must give
      // a Type application whose subterm 1 is None, and the type named n is then resolved and
      // bound into type5.
      if (i_677.value != null) {
        term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, location5);
        if (term != null) {
          parent5 = term;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm none = term.getSubterm(1);
            if (none.getTermType() == IStrategoTerm.APPL
                && editor_2._consNone_0 == ((IStrategoAppl) none).getConstructor()
                && i_677.value != null) {
              term = get$Type_0_1.instance.invoke(context, i_677.value, typeName5);
              if (term != null) {
                // type5 is new at this point, so this binds it; lifted759 reads the binding
                // through z_365.
                if (type5.value == null) {
                  type5.value = term;
                } else if (type5.value != term && !type5.value.match(term)) {
                  break superTypeChange;
                }
                foundType5 = term;
                term = report$Start_0_1.instance.invoke(context, foundType5, editor_2.const217);
                if (term != null && h_677.value != null) {
                  term = h_677.value;
                  lifted759 onType = new lifted759();
                  onType.z_365 = type5;
                  // on$Type_1_2 runs on the value of h_677 with lifted759 as its strategy and the
                  // matched Type term and the value of i_677 as its terms; its output passes
                  // through report$End_0_0 and is returned.
                  term = on$Type_1_2.instance.invoke(context, term, onType, parent5, i_677.value);
                  if (term != null) {
                    term = report$End_0_0.instance.invoke(context, term);
                    if (term != null) {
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
    // Restores the input for the last group, which reads the constructor again from the restored
    // term.
    term = original5;

    IStrategoTerm original6 = term;
    IStrategoConstructor cons6 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Removal of an attribute
    if (cons6 == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm migrated = null;
      IStrategoTerm grandParentCopy = null;
      location = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      removeAttribute:
      {
        // The location must resolve to Att(Name(a), ...), and get$Grand$Parent$Location_0_1 must
        // succeed; its result is the report subject and is passed to
        // remove_attribute_migration_0_3 with a and the value of i_677.
        if (removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
            && i_677.value != null) {
          term = get$Location_0_1.instance.invoke(context, i_677.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm name = term.getSubterm(0);
            if (name.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
              attributeName = name.getSubterm(0);
              if (i_677.value != null) {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, location);
                if (term != null) {
                  grandParent = term;
                  grandParentCopy = term;
                  IStrategoTerm beforeReport = term;
                  IStrategoTerm reported = null;
                  reported = term;
                  // A null from report$Start_0_1, from the migration or from report$End_0_0 leads
                  // into the failure report below. If the migration succeeded but report$End_0_0
                  // failed, migrated is already bound, so after a successful failure report the
                  // migrated term is still returned.
                  term = report$Start_0_1.instance.invoke(context, reported, editor_2.const218);
                  removeReport:
                  {
                    if (term != null && h_677.value != null) {
                      term = remove_attribute_migration_0_3.instance.invoke(context, h_677.value,
                          attributeName, grandParent, i_677.value);
                      if (term != null) {
                        migrated = term;
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
                          break removeReport;
                        }
                      }
                    }
                    // The migration failed: report the failure with a stack trace
                    term = beforeReport;
                    // The new reference binds to the term that was reported; lifted760 reads it
                    // through o_365, while report_failure_1_0 runs on the stack frame names.
                    TermReference failed = new TermReference();
                    if (failed.value == null) {
                      failed.value = term;
                    } else if (failed.value != term && !failed.value.match(term)) {
                      break removeAttribute;
                    }
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break removeAttribute;
                    }
                    lifted760 failure = new lifted760();
                    failure.o_365 = failed;
                    term = report_failure_1_0.instance.invoke(context, term, failure);
                    if (term == null) {
                      break removeAttribute;
                    }
                  }
                  // The returned value is the migration output held in migrated, not the end
                  // report's result; when migrated is null, the block ends and term is restored
                  // below.
                  term = grandParentCopy;
                  if (migrated != null) {
                    term = migrated;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = original6;
    }
    // Renaming of an attribute
    if (cons6 == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm replacement = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm migrated = null;
      IStrategoTerm ancestorCopy = null;
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      renameAttribute:
      {
        // The lookup via get$Parent$Location_0_1 must give Name(a), and the one via
        // get$Grand$Parent$Location_0_1 must give Att(Name(a2), ...) with a2 equal to a. For
        // example, Name("total") with Att(Name("total"), ...) matches, while Att(Name("sum"), ...)
        // does not.
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          replacement = substitution.getSubterm(0);
          if (i_677.value != null) {
            term = get$Parent$Location_0_1.instance.invoke(context, i_677.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              attributeName = term.getSubterm(0);
              if (i_677.value != null) {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, i_677.value, location);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm name = term.getSubterm(0);
                  if (name.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()
                      && (name.getSubterm(0) == attributeName || attributeName.match(name.getSubterm(0)))
                      && i_677.value != null) {
                    // The term from get$Grand$Grand$Grand$Parent$Location_0_1 is reported with
                    // const219 and passed to rename_attribute_migration_0_4 with the old name, the
                    // replacement and the value of i_677.
                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                        i_677.value, location);
                    if (term != null) {
                      ancestor = term;
                      ancestorCopy = term;
                      IStrategoTerm beforeReport = term;
                      IStrategoTerm reported = null;
                      reported = term;
                      term = report$Start_0_1.instance.invoke(context, reported, editor_2.const219);
                      renameReport:
                      {
                        if (term != null && h_677.value != null) {
                          term = rename_attribute_migration_0_4.instance.invoke(context,
                              h_677.value, attributeName, replacement, ancestor, i_677.value);
                          if (term != null) {
                            migrated = term;
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                              break renameReport;
                            }
                          }
                        }
                        // The migration failed: report the failure with a stack trace
                        term = beforeReport;
                        // Same failure reporting as the removal path, with lifted761 reading the
                        // bound term through a_365; if the reporting succeeds and the migration
                        // had produced a term, that term is returned.
                        TermReference failed = new TermReference();
                        if (failed.value == null) {
                          failed.value = term;
                        } else if (failed.value != term && !failed.value.match(term)) {
                          break renameAttribute;
                        }
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                          break renameAttribute;
                        }
                        lifted761 failure = new lifted761();
                        failure.a_365 = failed;
                        term = report_failure_1_0.instance.invoke(context, term, failure);
                        if (term == null) {
                          break renameAttribute;
                        }
                      }
                      term = ancestorCopy;
                      if (migrated != null) {
                        term = migrated;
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
      term = original6;
    }
    // Moving of a feature
    if (cons6 == editor_2._consTransformation_3) {
      IStrategoTerm transformation = null;
      IStrategoTerm moveFeature = term.getSubterm(1);
      // MoveFeature is accepted at any location without lookups; the data passes through
      // identity_migration_0_0 between the reports, with the whole transformation as the report
      // subject.
      if (moveFeature.getTermType() == IStrategoTerm.APPL && editor_2._consMoveFeature_1 == ((IStrategoAppl) moveFeature).getConstructor()) {
        transformation = term;
        term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const220);
        if (term != null && h_677.value != null) {
          term = identity_migration_0_0.instance.invoke(context, h_677.value);
          if (term != null) {
            term = report$End_0_0.instance.invoke(context, term);
            if (term != null) {
              return term;
            }
          }
        }
      }
      term = original6;
    }

    // None of the alternatives above applied: try the remaining ones
    migrate_0_2_fragment_0 fragment0 = new migrate_0_2_fragment_0();
    fragment0.i_677 = i_677;
    fragment0.h_677 = h_677;
    term = fragment0.invoke(context, term);
    // Null from the fragment means that no alternative in either fragment applied, and it is
    // passed on unchanged as failure.
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
