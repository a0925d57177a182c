package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath, IStrategoTerm ctor)
  { 
    ITermFactory termFactory = context.getFactory();
    // The references let the lifted helper strategies created below read apath and ctor.
    TermReference apathRef = new TermReference(apath);
    TermReference ctorRef = new TermReference(ctor);
    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm original = term;
l0: {
      // The empty-list branch needs all four checks to pass; if any fails, control moves on to the
      // non-empty branch, which rejects empty lists and non-lists.
      if (term.getTermType() != IStrategoTerm.LIST) break l0;
      if (!((IStrategoList) term).isEmpty()) break l0;
      if (ctorRef.value == null) break l0;
      if (apathRef.value == null) break l0;
      // For an empty list, the address is ctor applied to a one-element list holding apath.
      IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ctorRef.value, termFactory.makeListCons(apathRef.value, (IStrategoList)acodaTest.constNil0)});
      if (address == null) break l0;
      term = add_anno_0_1.instance.invoke(context, original, address);
      if (term == null) break l0;
      context.popOnSuccess();
      return term;
    }
    term = original;
    // A non-list term, or an empty list whose annotation failed, ends here as a plain failure.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elements = null;IStrategoTerm annos = null;
l1: {
l2: {
        // Position indices come from the length: (length, 0) is expanded by copy into that many
        // entries, for example three entries for a three-element list.
        term = length_0_0.instance.invoke(context, original);
        if (term == null) break l2;
        term = termFactory.makeTuple(term, acodaTest.const0);
        term = copy_0_0.instance.invoke(context, term);
        if (term == null) break l2;
        // number with snd, then map with inc, turns the copied entries into one index value per
        // position.
        term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
        if (term == null) break l2;
        term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
        if (term == null) break l2;
        // lifted166 reads the path through the shared reference and is mapped over the indices,
        // giving one result per element.
        lifted166 elementAddress = new lifted166();
        elementAddress.f_691 = apathRef;
        term = map_1_0.instance.invoke(context, term, elementAddress);
        if (term == null) break l2;
        term = termFactory.makeTuple(original, term);
        // The original elements are zipped, position by position, with the per-index results;
        // lifted167 combines each pair and sees ctor through its reference.
        lifted167 elementAnnotator = new lifted167();
        elementAnnotator.g_691 = ctorRef;
        term = zip_1_0.instance.invoke(context, term, elementAnnotator);
        if (term == null) break l2;
        elements = term;
        // As in the constructor variant, the annotations are read from the original list rather
        // than the processed elements.
        IStrategoTerm oldAnnos = get_annos_0_0.instance.invoke(context, original);
        if (oldAnnos == null) break l2;
        if (ctorRef.value == null) break l2;
        if (apathRef.value == null) break l2;
        IStrategoList annoTail = Term.checkListTail(oldAnnos);
        if (annoTail == null) break l2;
        // The list's own address uses the same shape as in the empty case, ctor over a one-element
        // list holding apath.
        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ctorRef.value, termFactory.makeListCons(apathRef.value, (IStrategoList)acodaTest.constNil0)});
        if (address == null) break l2;
        annos = termFactory.makeListCons(address, annoTail);
        break l1;
      }
      // The failure report receives the original list, with the frame names gathered at this
      // point.
      term = original;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, term, acodaTest.const123, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached after a successful report as well; without both the annotated elements and the new
    // annotations, the strategy fails.
    if (elements == null || annos == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(elements, Term.checkListAnnos(termFactory, annos));
    context.popOnSuccess();
    return term;
  }

}
