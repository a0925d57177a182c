/*
 * Turns a string into another string. It explodes the input into character codes, maps a lifted
 * strategy over each code, writes each result as a decimal string, passes that list and const23 to
 * interleave_0_1, and joins the pieces. Finally it joins const143, that piece and the strings in
 * constCons16. Five attempts differ only in the per-code strategy (lifted335, lifted338,
 * lifted341, lifted344, lifted347); each restarts from the input, the first to finish wins, and
 * only when the fifth fails does the whole strategy return null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
   
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("specialStringToSQLString_0_0");
    IStrategoTerm input = term;
    // explode_string yields the list of character codes, e.g. "ab" gives [97, 98]; a non-string
    // input fails here and therefore in every attempt.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) {
      // map_1_0 succeeds only if lifted335 succeeds on every code, so a single unsuitable
      // character sends control to the next attempt.
      term = map_1_0.instance.invoke(context, term, lifted335.instance);
      if(term != null) {
        // int_to_string needs integers, so a mapped list such as [97, 98] becomes ["97", "98"],
        // while any non-integer element fails the attempt.
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) {
          term = interleave_0_1.instance.invoke(context, term, acodaTest.const23);
          if(term != null) {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              // The list [const143, joined | constCons16] is built directly, so once it is
              // concatenated const143 comes first and the strings from constCons16 follow the
              // joined codes.
              term = factory.makeListCons(acodaTest.const143, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    // The input is restored because every step above overwrote term; the same pipeline is retried
    // with lifted338 in place of lifted335.
    term = input;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) {
      term = map_1_0.instance.invoke(context, term, lifted338.instance);
      if(term != null) {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) {
          term = interleave_0_1.instance.invoke(context, term, acodaTest.const23);
          if(term != null) {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              term = factory.makeListCons(acodaTest.const143, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    term = input;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) {
      term = map_1_0.instance.invoke(context, term, lifted341.instance);
      if(term != null) {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) {
          term = interleave_0_1.instance.invoke(context, term, acodaTest.const23);
          if(term != null) {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              term = factory.makeListCons(acodaTest.const143, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    term = input;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) {
      term = map_1_0.instance.invoke(context, term, lifted344.instance);
      if(term != null) {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) {
          term = interleave_0_1.instance.invoke(context, term, acodaTest.const23);
          if(term != null) {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              term = factory.makeListCons(acodaTest.const143, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    // Last attempt: unlike the earlier ones it exits at the first failing step, so a failure
    // anywhere here fails the whole strategy.
    term = input;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted347.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = interleave_0_1.instance.invoke(context, term, acodaTest.const23);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(acodaTest.const143, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }  
}
