/*
 * Retypes one attribute of a GtermObject to Int, Long, Float or Bool. Every (Att, value) pair
 * whose Att names the attribute in d_680 gets PrimType(Name(f_680)) in its Att, keeping the Att's
 * other subterms and its annotations, and its value is converted to a number. Other pairs and the
 * object's second subterm are kept. It fails with null on any other input shape, an unbound d_680
 * or f_680, another type name, or text that does not parse.
 */
package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted954 extends Strategy 
{
  TermReference d_680; 
  TermReference e_680; 
  TermReference f_680; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // The attribute d_680 of the object changes its type from e_680 to f_680: the key takes the
    // new type and the value becomes a number; this applies to a numeric or Bool new
    // type, and fails on a text that is no number.
    if (currentTerm.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)currentTerm).getConstructor() != editor_2._consGtermObject_2
        || currentTerm.getSubterm(0).getTermType() != IStrategoTerm.LIST || d_680.value == null || f_680.value == null
        || f_680.value.getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    String newType = ((IStrategoString)f_680.value).stringValue();
    if (!Arrays.asList("Int", "Long", "Float", "Bool").contains(newType))
    {
      return null;
    }
    List<IStrategoTerm> pairs = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)currentTerm.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm pair = rest.head();
      IStrategoTerm att = pair.getSubterm(0);
      if (att.getSubterm(0).getSubterm(0) == d_680.value || d_680.value.match(att.getSubterm(0).getSubterm(0)))
      {
        IStrategoTerm value = pair.getSubterm(1);
        // Only strings are parsed; a real for Int, Long or Bool is cast to int below, dropping its
        // fraction toward zero so that 2.9 gives 2 and -2.9 gives -2, and ints and other values
        // stay as they are.
        if (value.getTermType() == IStrategoTerm.STRING)
        {
          // Text is trimmed first, so " 12 " reads as 12.
          String text = ((IStrategoString)value).stringValue().trim();
          try
          {
            // Int and Long text goes through Integer.parseInt, so "2.5" or a number beyond the int
            // range fails. Bool never fails: it gives 1 for "true" in any letter case or for "1",
            // and 0 for any other text, such as "yes".
            if (newType.equals("Float"))
              value = termFactory.makeReal(Double.parseDouble(text));
            else if (newType.equals("Bool"))
              value = termFactory.makeInt(text.equalsIgnoreCase("true") || text.equals("1") ? 1 : 0);
            else
              value = termFactory.makeInt(Integer.parseInt(text));
          }
          catch (NumberFormatException e)
          {
            // One value that cannot be parsed makes the whole object fail, not just that pair.
            return null;
          }
        }
        else if (value.getTermType() == IStrategoTerm.REAL && !newType.equals("Float"))
          value = termFactory.makeInt((int)((IStrategoReal)value).realValue());
        att = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { att.getSubterm(0),
            termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { f_680.value }) }),
            att.getSubterm(2) }), att.getAnnotations());
        pair = termFactory.makeTuple(new IStrategoTerm[] { att, value });
      }
      pairs.add(pair);
    }
    currentTerm = termFactory.makeAppl(editor_2._consGtermObject_2, new IStrategoTerm[] { termFactory.makeList(pairs.toArray(new IStrategoTerm[pairs.size()])), currentTerm.getSubterm(1) });

    return currentTerm;
  }
}
