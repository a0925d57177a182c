package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.ExitException;
import org.strategoxt.stratego_lib.TestReport;
import org.strategoxt.stratego_lib.apply_and_check_4_0;

/**
 * Main strategy of the test program. The input is the list of the program name and its arguments;
 * the first argument names the directory of the sample WebDSL application (default "sample").
 * Runs every test case of the package, each reported on its own line by TestReport, then prints
 * the counts of successes and failures. Answers the input when no case failed, and fails otherwise.
 */
public class main_0_0 extends Strategy 
{ 
  public static main_0_0 instance = new main_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("main_0_0");
    int successes = TestReport.getSuccesses();
    int failures = TestReport.getFailures();
    IStrategoTerm sample = termFactory.makeString("sample");
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() > 1)
      sample = ((IStrategoList)term).tail().head();

    // transformation tests: each check goes through apply-and-check
    test(context, term, "transformation identity test", transformation_identity_test_0_0.instance);
    test(context, term, "transformation sub test", transformation_sub_test_0_0.instance);
    test(context, term, "transformation list test", transformation_list_test_0_0.instance);
    test(context, term, "transformation data model test", transformation_data_model_test_0_0.instance);

    // A-path evaluation: (name, step, input, check)
    check(context, term, ConstStrategy646.instance, lifted647.instance, ConstStrategy648.instance, lifted649.instance);
    check(context, term, ConstStrategy650.instance, lifted647.instance, ConstStrategy652.instance, _Id.instance);

    // detection: (name, step, input (old, new), check of the detected transformation)
    check(context, term, ConstStrategy653.instance, lifted654.instance, ConstStrategy655.instance, lifted656.instance);
    check(context, term, lifted657.instance, lifted654.instance, lifted659.instance, lifted660.instance);
    check(context, term, lifted661.instance, lifted654.instance, lifted663.instance, lifted664.instance);
    check(context, term, lifted665.instance, lifted654.instance, lifted667.instance, lifted668.instance);
    check(context, term, lifted669.instance, lifted654.instance, lifted671.instance, lifted672.instance);
    check(context, term, lifted673.instance, lifted654.instance, lifted675.instance, lifted676.instance);
    check(context, term, lifted677.instance, lifted654.instance, lifted679.instance, lifted680.instance);
    check(context, term, lifted681.instance, lifted654.instance, lifted683.instance, lifted684.instance);
    check(context, term, lifted685.instance, lifted686.instance, lifted687.instance, lifted688.instance);
    check(context, term, lifted689.instance, lifted686.instance, lifted691.instance, lifted692.instance);
    check(context, term, lifted693.instance, lifted654.instance, lifted695.instance, lifted696.instance);

    // the sample WebDSL application: its properties, then its data model
    check(context, term, new Build(termFactory.makeString("test webdsl load properties")), test_webdsl_load_properties_0_0.instance,
        new Build(sample), webdsl_app_name_0_0.instance);
    check(context, term, new Build(termFactory.makeString("load webdsl dm")), load_webdsl_dm_0_0.instance, new Build(sample), _Id.instance);

    successes = TestReport.getSuccesses() - successes;
    failures = TestReport.getFailures() - failures;
    System.out.println("successes: " + successes + ", failures: " + failures);
    if(failures != 0)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** apply-and-check(name, step, input, check) on the main input; a failed case is recorded there. */
  private static void check(Context context, IStrategoTerm term, Strategy name, Strategy step, Strategy input, Strategy check)
  {
    apply_and_check_4_0.instance.invoke(context, term, name, step, input, check);
  }

  /**
   * Runs a test strategy that records its own checks; when it ends without recording one (it
   * failed before its first check, or threw), it is recorded here under its name.
   */
  private static void test(Context context, IStrategoTerm term, String name, Strategy test)
  {
    int recorded = TestReport.getSuccesses() + TestReport.getFailures();
    boolean passed = false;
    try
    {
      passed = test.invoke(context, term) != null;
    }
    catch(ExitException e)
    {
      throw e;
    }
    catch(RuntimeException e)
    {
      name += " (" + e + ")";
    }
    if(TestReport.getSuccesses() + TestReport.getFailures() == recorded)
      TestReport.record(name, passed);
  }

  /** The closure !t of a case's name or input. */
  static final class Build extends Strategy
  {
    private final IStrategoTerm value;

    Build(IStrategoTerm value)
    {
      this.value = value;
    }

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      return value;
    }
  }
}
