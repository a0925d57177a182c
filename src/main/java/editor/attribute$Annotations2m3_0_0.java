/*
 * Translates annotation terms into lists of terms. A list input is handled recursively: filter
 * applies this same strategy to each element, dropping any it cannot translate, and concat joins
 * the per-element lists into one. A single annotation is matched against a fixed series of shapes
 * in order. Each shape gives either a list built here or a prebuilt constant from editor_2, and an
 * annotation matching none of them fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
{    ITermFactory factory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    IStrategoTerm original = current;
    // An empty list passes through as the empty result. An input that is not a list makes filter
    // fail, and control moves to the single-annotation cases.
    current = filter_1_0.instance.invoke(context, current, attribute$Annotations2m3_0_0.instance);
    if (current != null)
  { current = concat_0_0.instance.invoke(context, current);
    if (current != null)
{ context.popOnSuccess();
  return current;
}
}
// Restored because a failed filter or concat leaves current null. A list whose translations are
// not all lists also ends up here and then matches no case below.
current = original;
    // The constructor is read once and compared by identity against the constructors held in
    // editor_2. It is null for terms that are not applications.
    IStrategoConstructor cons = 
  current.getTermType() == IStrategoTerm.APPL?
    ((IStrategoAppl) current).getConstructor()
  : null;
    // SimpleAnno is tested for the strings unique and id here and for index further down. Any
    // other string fails all three tests.
    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSimpleAnno_1 == cons&&
       true)
{ IStrategoTerm sSTR$unique = current.getSubterm(0);
  if (sSTR$unique.getTermType() == IStrategoTerm.STRING &&
       "unique".equals(((IStrategoString)sSTR$unique).stringValue()))
{ current = editor_2.constCons41;
  context.popOnSuccess();
  return current;
}
}

    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSimpleAnno_1 == cons&&
       true)
{ IStrategoTerm sSTR$id = current.getSubterm(0);
  if (sSTR$id.getTermType() == IStrategoTerm.STRING &&
       "id".equals(((IStrategoString)sSTR$id).stringValue()))
{ current = editor_2.constCons43;
  context.popOnSuccess();
  return current;
}
}

    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consInverseAnno_2 == cons&&
       true)
{ IStrategoTerm a = null;
  IStrategoTerm b = null;
  a = current.getSubterm(0);
  b = current.getSubterm(1);
  // InverseAnno(a, b) becomes Inverse(Name(a), Name(b)) prepended to editor_2.constNil0.
  current = factory.makeListCons(factory.makeAppl(editor_2._consInverse_2,new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{a}),factory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{b})}),(IStrategoList)editor_2.constNil0);
  context.popOnSuccess();
  return current;
}

    // SingleParamAnno only matches when its first child is the string length or index. Its second
    // child a becomes the argument of Length or Index.
    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSingleParamAnno_2 == cons&&
       true)
{ IStrategoTerm sSTR$length = current.getSubterm(0);
  if (sSTR$length.getTermType() == IStrategoTerm.STRING &&
       "length".equals(((IStrategoString)sSTR$length).stringValue()))
{ IStrategoTerm a = null;
  a = current.getSubterm(1);
  current = factory.makeListCons(factory.makeAppl(editor_2._consLength_1,new IStrategoTerm[]{a}),(IStrategoList)editor_2.constNil0);
  context.popOnSuccess();
  return current;
}
}

    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSingleParamAnno_2 == cons&&
       true)
{ IStrategoTerm sSTR$index = current.getSubterm(0);
  if (sSTR$index.getTermType() == IStrategoTerm.STRING &&
       "index".equals(((IStrategoString)sSTR$index).stringValue()))
{ IStrategoTerm a = null;
  a = current.getSubterm(1);
  current = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1,new IStrategoTerm[]{a}),(IStrategoList)editor_2.constNil0);
  context.popOnSuccess();
  return current;
}
}

    // IndexAnno with one child builds Index(a), as SingleParamAnno index does. The zero-argument
    // IndexAnno and SimpleAnno index both return constCons44.
    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consIndexAnno_1 == cons&&
       true)
{ IStrategoTerm a = null;
  a = current.getSubterm(0);
  current = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1,new IStrategoTerm[]{a}),(IStrategoList)editor_2.constNil0);
  context.popOnSuccess();
  return current;
}

    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consIndexAnno_0 == cons&&
       true)
{ current = editor_2.constCons44;
  context.popOnSuccess();
  return current;
}

    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consSimpleAnno_1 == cons&&
       true)
{ IStrategoTerm sSTR$index1 = current.getSubterm(0);
  if (sSTR$index1.getTermType() == IStrategoTerm.STRING &&
       "index".equals(((IStrategoString)sSTR$index1).stringValue()))
{ current = editor_2.constCons44;
  context.popOnSuccess();
  return current;
}
}

    // CollationAnno(a) becomes Collation(a) with the same constNil0 tail.
    if(current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consCollationAnno_1 == cons&&
       true)
{ IStrategoTerm a = null;
  a = current.getSubterm(0);
  current = factory.makeListCons(factory.makeAppl(editor_2._consCollation_1,new IStrategoTerm[]{a}),(IStrategoList)editor_2.constNil0);
  context.popOnSuccess();
  return current;
}
    context.popOnFailure();
    return null;
  }
}
