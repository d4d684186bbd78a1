// Shrunk copy of the rate-prompt library's dialog options, used by MainActivity.
package u6;

import java.lang.ref.Reference;

public final class e_2
{
	/** Show the neutral ("later") button. */
	public boolean a = true;
	/** The button listener, held weakly. */
	public Reference<f_2> b;
}
