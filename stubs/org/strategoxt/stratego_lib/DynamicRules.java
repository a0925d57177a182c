// Shared helper of the Stratego library stand-ins (org.strategoxt.stratego_lib): the tables of the
// dynamic rules, one per Context (the Context stand-in has no slot for them).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

final class DynamicRules {
  /** Per context: (rule name, key) to the values of the rule for that key, newest first. */
  private static final Map<Context, Map<List<IStrategoTerm>, List<IStrategoTerm>>> tables = new WeakHashMap<>();

  private DynamicRules() {
  }

  private static Map<List<IStrategoTerm>, List<IStrategoTerm>> table(Context context) {
    return tables.computeIfAbsent(context, c -> new HashMap<>());
  }

  static synchronized void set(Context context, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    List<IStrategoTerm> values = new ArrayList<>();
    values.add(value);
    table(context).put(List.of(name, key), values);
  }

  static synchronized List<IStrategoTerm> lookup(Context context, IStrategoTerm name, IStrategoTerm key) {
    return new ArrayList<>(table(context).getOrDefault(List.of(name, key), List.of()));
  }

  static synchronized void undefine(Context context, IStrategoTerm name, IStrategoTerm key) {
    table(context).remove(List.of(name, key));
  }
}
