/*
 * Derives the transformations between two unequal terms that share a constructor and an arity,
 * working argument by argument. The (left, right) pair fails the strategy with null when the sides
 * are equal or when left is a list, string, real or int. Otherwise the path is extended with a
 * forward step naming the constructor. The two argument lists are then zipped with a per-argument
 * strategy that reads that path and the bound through shared references, and the per-argument
 * result lists are concatenated into one list. Each exit pops the trace frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;
import test.extend$A$Path_0_1;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * term is the (left, right) pair, path the position of the pair and ref_bound the bound handed
   * down to each argument; a null return means this derivation does not apply.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_bound)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a reference so the argument strategy can read the bound through its field.
    TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    TermReference consPath = new TermReference();
    IStrategoTerm leftLength = null;
    IStrategoTerm basePath = null;

    l3:
    { 
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm leftTerm = term.getSubterm(0);
        left = leftTerm;
        // The SSL_get_constructor and SSL_get_arguments primitives split leftTerm into its
        // constructor and argument list; the term passed alongside is only the current term of the
        // call, not the one inspected.
        constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{leftTerm});
        leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{leftTerm});
        IStrategoTerm rightTerm = term.getSubterm(1);
        IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{rightTerm});

        // Both sides must share the constructor
        if(rightConstructor == constructor
        || constructor.match(rightConstructor))
        { 
          rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                  new IStrategoTerm[]{rightTerm});
          IStrategoTerm input = term;
          // eq succeeds only when both sides are equal, and that case must fail here, so the input
          // is restored before going on.
          term = eq_0_0.instance.invoke(context, term);

          // Equal terms are handled elsewhere
          if(term == null)
          { 
            term = input;
            term = length_0_0.instance.invoke(context, leftArgs);

            if(term != null)
            { 
              leftLength = term;
              term = length_0_0.instance.invoke(context, rightArgs);

              if(term != null)
              { 
                // Arity check: the two argument counts are compared as a tuple, so F(a, b) against
                // F(c) gives (2, 1), eq fails and the whole strategy fails.
                term = termFactory.makeTuple(new IStrategoTerm[]{leftLength, term});
                term = eq_0_0.instance.invoke(context, term);

                if(term != null)
                { 
                  term = left;
                  IStrategoTerm leftSaved = term;
                  // All four kind checks must fail on left before the constructor step is built; a
                  // success from any of them ends the strategy with null.
                  term = is_list_0_0.instance.invoke(context, term);

                  // Lists, strings, reals and ints are not treated as constructor terms
                  if(term == null)
                  { 
                    term = leftSaved;
                    term = is_string_0_0.instance.invoke(context, term);

                    if(term == null)
                    { 
                      term = leftSaved;
                      term = is_real_0_0.instance.invoke(context, term);

                      if(term == null)
                      { 
                        term = is_int_0_0.instance.invoke(context, leftSaved);

                        if(term == null)
                        { 
                          term = leftSaved;
                          basePath = path;
                          // Builds AbbrFwdStep(NameTest(constructor)) and hands it with the
                          // incoming path to extend$A$Path_0_1; the result becomes consPath, the
                          // path the argument transformations are derived under.
                          term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                                  new IStrategoTerm[]{constructor})});
                          term = extend$A$Path_0_1.instance.invoke(context, basePath, term);

                          if(term != null)
                          { 
                            if(consPath.value == null)
                            { 
                              consPath.value = term;
                            }
                            else 
                            if(consPath.value != term
                            && !consPath.value.match(term))
                            { 
                              break l3;
                            }
                            term = termFactory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                            // The argument strategy gets consPath and bound by reference, so it
                            // sees the value bound just above.
                            lifted1168 argumentStrategy = new lifted1168();
                            argumentStrategy.z_582 = consPath;
                            argumentStrategy.u_582 = bound;
                            // zip pairs the i-th left argument with the i-th right argument and
                            // applies the argument strategy to each pair, failing if any
                            // application fails.
                            term = zip_1_0.instance.invoke(context, term, argumentStrategy);

                            if(term != null)
                            { 
                              // Flattens the per-argument lists into one, for example [[t1], [],
                              // [t2, t3]] into [t1, t2, t3].
                              term = concat_0_0.instance.invoke(context, term);

                              if(term != null)
                              { 
                                context.popOnSuccess();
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
    }//l3

    // Reached when a guard fails, a call returns null or consPath disagrees with an earlier
    // binding.
    context.popOnFailure();
    return null;
  }
}
