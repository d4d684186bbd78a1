/*
 * Implements e_2 with an empty final onDestroy, leaving every other method to subclasses.
 */
package h3;

@Deprecated
public abstract class a_2<Z> implements e_2<Z>
{
	@Override
	public final void onDestroy()
	{
	}
}
