/*
 * Binds the fields of a new lifted933 to this strategy's own references and runs it, so the
 * command is r_500, s_500, u_500 and v_500, t_500 names the input file and x_500 names the output
 * file.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted935 extends Strategy 
{
  TermReference r_500;
  TermReference s_500;
  TermReference t_500;
  TermReference x_500;
  TermReference u_500;
  TermReference v_500;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Runs the client database's program as lifted933 does.
    lifted933 lifted9330 = new lifted933();
    lifted9330.c_502 = r_500;
    lifted9330.d_502 = s_500;
    lifted9330.e_502 = t_500;
    lifted9330.i_502 = x_500;
    lifted9330.f_502 = u_500;
    lifted9330.g_502 = v_500;
    return lifted9330.invoke(context, currentTerm);
  }
}
