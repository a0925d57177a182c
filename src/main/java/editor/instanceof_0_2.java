/*
 * Tests a term against type by building the key (constructor of the term, type) and running
 * lifted1074 on it through cache_1_1 under the cache name const522. lifted1074 reads typeInfo
 * through a shared reference. On success the original term is returned, so the strategy works as a
 * test, and it fails when get_constructor or the cached check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm initialTypeInfo)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference typeInfo = new TermReference(initialTypeInfo);
    context.push("instanceof_0_2");
    IStrategoTerm original = null;
    IStrategoTerm cacheName = null;
    IStrategoTerm key = null;
    original = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The key depends only on the constructor, so e.g. Foo(1) and Foo(2) checked against the
      // same type share one key.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
      key = term;
      cacheName = editor_2.const522;
      term = key;
      lifted1074 check = new lifted1074();
      check.k_562 = typeInfo;
      term = cache_1_1.instance.invoke(context, term, check, cacheName);
      if(term != null)
      {
        // The key is discarded and the untouched input is returned.
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
