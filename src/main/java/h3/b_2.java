/*
 * Fixes both reported dimensions at Integer.MIN_VALUE and hands them unchanged to any size
 * callback passed to d. It keeps the request passed to c and returns it from f, while its
 * lifecycle and drawable callbacks are empty and final.
 */
package h3;

import android.graphics.drawable.Drawable;

import g3.g_2;

import k3.j_2;

public abstract class b_2<T extends Object> implements e_2<T>
{
	public final int f;
	public final int e;
	public g3.b_2 g;

	public b_2()
	{
		// j_2.g must accept the fixed pair or construction fails; the message spells out the
		// values checked.
		if (!j_2.g(Integer.MIN_VALUE, Integer.MIN_VALUE))
		{
			throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
		}
		e = Integer.MIN_VALUE;
		f = Integer.MIN_VALUE;
	}

	@Override
	public final g3.b_2 f()
	{
		return g;
	}

	@Override
	public final void d(d_2 sizeReadyCallback)
	{
		// Answers at once with no measuring, since the size is fixed at construction; e goes
		// first, then f.
		sizeReadyCallback.e(e, f);
	}

	@Override
	public final void onDestroy()
	{
	}

	@Override
	public final void a(Drawable drawable)
	{
	}

	@Override
	public final void e(Drawable drawable)
	{
	}

	@Override
	public final void onStart()
	{
	}

	@Override
	public final void onStop()
	{
	}

	@Override
	public final void b(d_2 sizeReadyCallback)
	{
	}

	@Override
	public final void c(g_2 request)
	{
		this.g = request;
	}
}
