/*
 * Adds an attribute with a default value to a GtermObject. This happens only when the captured
 * type l_673 is PrimType(Name(s)), with s being Int, Long or Float, and the object has no
 * attribute named k_673 yet. The enclosing strategy must bind k_673 and l_673 before invoke; i_673
 * and j_673 are never read here. Each element of the attribute list is a pair whose first child is
 * Att(Name(n), type, annos), and the duplicate scan reads n from there. The new pair (Att(Name(k),
 * type, []), editor_2.const27) is consed at the head, and the object's second child is reused as
 * is.
 */
package editor;

import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted82 extends Strategy 
{
  TermReference i_673; 
  TermReference j_673; 
  TermReference k_673; 
  TermReference l_673; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // A numeric attribute is added with 0 as its value.
    // An object that has the attribute k_673 already is left as it is.
    if (currentTerm.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)currentTerm).getConstructor() != editor_2._consGtermObject_2
        || currentTerm.getSubterm(0).getTermType() != IStrategoTerm.LIST || k_673.value == null || l_673.value == null)
    {
      // Fails when the term is not a GtermObject with a list as first child, or when either
      // captured binding is still unbound.
      return null;
    }
    IStrategoTerm type = l_673.value;
    if (type.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)type).getConstructor() != editor_2._consPrimType_1
        || type.getSubterm(0).getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)type.getSubterm(0)).getConstructor() != editor_2._consName_1
        || type.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    String typeName = ((IStrategoString)type.getSubterm(0).getSubterm(0)).stringValue();
    // Example: PrimType(Name("Long")) passes, but PrimType(Name("String")) fails the whole
    // strategy instead of returning the object unchanged.
    if (!Arrays.asList("Int", "Long", "Float").contains(typeName))
    {
      return null;
    }
    IStrategoTerm defaultValue = editor_2.const27;
    IStrategoList atts = (IStrategoList)currentTerm.getSubterm(0);
    for (IStrategoList rest = atts; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm att = rest.head().getSubterm(0);
      // Reference identity is tested before match as a shortcut; match then compares structurally.
      if (att.getSubterm(0).getSubterm(0) == k_673.value || k_673.value.match(att.getSubterm(0).getSubterm(0)))
      {
        return currentTerm;
      }
    }
    IStrategoTerm att = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { k_673.value }), type, editor_2.constNil0 });
    // The new pair goes in front, so the existing attributes keep their order behind it.
    atts = termFactory.makeListCons(termFactory.makeTuple(new IStrategoTerm[] { att, defaultValue }), atts);
    currentTerm = termFactory.makeAppl(editor_2._consGtermObject_2, new IStrategoTerm[] { atts, currentTerm.getSubterm(1) });

    return currentTerm;
  }
}
