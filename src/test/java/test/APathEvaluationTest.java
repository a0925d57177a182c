package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** A-paths whose steps follow an index step address the children of the element it selects. */
class APathEvaluationTest {
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();
  private final IStrategoTerm model = factory.parseFromString("[Att(Name(\"x\"), T()), Att(Name(\"y\"), T())]");
  /** The name of the second element of a list. */
  private final String location =
      "Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), Step(AbbrFwdStep(NameTest(\"Name\")), AbbrFwdStep(Wildcard()))))";

  APathEvaluationTest() {
    acodaTest.init(context);
  }

  @Test
  void nameStepAfterIndexStepSelectsChildOfTheElement() {
    IStrategoTerm path = factory.parseFromString("APath(" + location + ")");
    assertEquals(factory.parseFromString("[\"y\"]"), apath_eval_0_1.instance.invoke(context, model, path));
  }

  /** A location that is not yet an APath is wrapped and evaluated against the model. */
  @Test
  void plainLocationIsEvaluatedAgainstTheModel() {
    assertEquals(factory.makeString("y"), get$Location_0_1.instance.invoke(context, model, factory.parseFromString(location)));
  }

  @Test
  void detectedTransformationOfAListInATupleRebuildsTheNewModel() {
    IStrategoTerm oldModel = factory.parseFromString("[A(), ([A(), A()], C()), A()]");
    IStrategoTerm newModel = factory.parseFromString("[B(), ([A(), B()], C()), B()]");
    IStrategoTerm detected = weigh_and_derive_transformation_0_2.instance.invoke(context,
        factory.makeTuple(oldModel, newModel), oldModel, newModel);
    assertEquals(newModel, transform$For$Detection_0_1.instance.invoke(context, detected, oldModel));
  }
}
