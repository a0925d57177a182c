/*
 * Translates annotation terms into lists of target terms, and turns a list of annotations into one
 * flat list. The first block handles a list: filter re-invokes this same strategy on every
 * element, and concat joins the per-element lists it keeps. If that fails, the term's constructor
 * is read once and tested against a series of single-annotation cases. Each case returns either a
 * prebuilt constant or a freshly built one-element list. Cases are tried in order and the first
 * match wins; a term that matches none fails and returns null.
 */
package test;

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
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
   ITermFactory factory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
   IStrategoTerm s, n, n2;
    s = n = n2 = null;
    IStrategoConstructor c;
   // a list of annotations: translate each one and concatenate the results
   do { 
     // This recursion goes through instance. On a non-list term filter fails, and control falls to
     // the single-annotation cases. Elements that no case accepts are dropped rather than failing
     // the list, so an empty or wholly unrecognised list yields an empty result.
     s = filter_1_0.instance.invoke(context, term, instance);
     
     if(s == null) break;
     
     
     // concat joins the kept per-element results into one list, which is why each case below that
     // builds a term wraps it in a one-element list.
     s = concat_0_0.instance.invoke(context, s); 
     if (s == null) break;
     context.popOnSuccess();
     return s;
   } while(false);
   
     // c is null for any non-application term, so every constructor test below then breaks.
     c = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;

   do { 
     if (c != acodaTest._consSimpleAnno_1)break;
n = term.getSubterm(0);
     // SimpleAnno is dispatched on its string argument, where "unique", "id" and "index" each lead
     // to a different constant. Any other string matches none of the cases.
     if (!(n.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)n).stringValue()))) break;
s = acodaTest.constCons0;
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consSimpleAnno_1)break;
n2 = term.getSubterm(0);
     if (!(n2.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)n2).stringValue()))) break;
s = acodaTest.constCons2;
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consInverseAnno_2)break;
// The two arguments are each wrapped in Name and paired under Inverse, so InverseAnno(a, b)
// becomes [Inverse(Name(a), Name(b))].
n = n2 = null;
     n = term.getSubterm(0);
     n2 = term.getSubterm(1);
     s = factory.makeListCons(factory.makeAppl(acodaTest._consInverse_2, new IStrategoTerm[] { factory.makeAppl(acodaTest._consName_1, new IStrategoTerm[] { n }),factory.makeAppl(acodaTest._consName_1, new IStrategoTerm[] { n2 }) } ),  (IStrategoList)acodaTest.constNil0);
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     // A SingleParamAnno named "length" or "index" keeps its second argument as the parameter. For
     // example, SingleParamAnno("index", x) gives [Index(x)], the same shape that IndexAnno(x)
     // produces.
     if (c != acodaTest._consSingleParamAnno_2)break;
n = n2 = null;
     n = term.getSubterm(0);
     if (!(n.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)n).stringValue()))) break;
n2 = term.getSubterm(1);
     s = factory.makeListCons(factory.makeAppl(acodaTest._consLength_1, new IStrategoTerm[] { n2 } ),  (IStrategoList)acodaTest.constNil0);
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consSingleParamAnno_2)break;
n = n2 = null;
     n = term.getSubterm(0);
     if (!(n.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)n).stringValue()))) break;
n2 = term.getSubterm(1);
     s = factory.makeListCons(factory.makeAppl(acodaTest._consIndex_1, new IStrategoTerm[] { n2 } ),  (IStrategoList)acodaTest.constNil0);
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consIndexAnno_1)break;
n = term.getSubterm(0);
     s = factory.makeListCons(factory.makeAppl(acodaTest._consIndex_1, new IStrategoTerm[] { n } ),  (IStrategoList)acodaTest.constNil0);
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     // The zero-argument IndexAnno and SimpleAnno("index") both return constCons3.
     if (c != acodaTest._consIndexAnno_0)break;
s = acodaTest.constCons3;
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consSimpleAnno_1)break;
n = term.getSubterm(0);
     if (!(n.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)n).stringValue()))) break;
s = acodaTest.constCons3;
     context.popOnSuccess();
     return s;
   } while(false);
   
   do { 
     if (c != acodaTest._consCollationAnno_1)break;
n = term.getSubterm(0);
     s = factory.makeListCons(factory.makeAppl(acodaTest._consCollation_1, new IStrategoTerm[] { n } ),  (IStrategoList)acodaTest.constNil0);
     context.popOnSuccess();
     return s;
   } while(false);
   
  context.popOnFailure();
  return null;
  }
}
