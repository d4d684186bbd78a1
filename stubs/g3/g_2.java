// Shrunk copy of the image loader's request: once the target's size is known, puts a drawable
// resource into it. Made by com.bumptech.glide.RequestBuilder.
package g3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class g_2 implements b_2, h3.d_2
{
	private final Context context;
	private final int resId;
	private final h3.e_2<?> target;
	private boolean complete;
	private boolean cleared;

	public g_2(Context context, int resId, h3.e_2<?> target)
	{
		this.context = context;
		this.resId = resId;
		this.target = target;
	}

	/** Starts the load: tells the target, then waits for its size. */
	public void begin()
	{
		target.a(null);
		target.d(this);
	}

	@Override
	public void e(int width, int height)
	{
		if (cleared || complete)
		{
			return;
		}
		complete = true;
		Drawable drawable = null;
		try
		{
			drawable = ContextCompat.getDrawable(context, resId);
		}
		catch (RuntimeException e)
		{
			// missing or unreadable resource: reported as a failed load below
		}
		if (drawable != null)
		{
			target.h(drawable);
		}
		else
		{
			target.e(null);
		}
	}

	@Override
	public boolean isComplete()
	{
		return complete;
	}

	@Override
	public void clear()
	{
		if (cleared)
		{
			return;
		}
		cleared = true;
		target.b(this);
		target.g(null);
	}
}
