// Shrunk copy of the rate-prompt library's settings holder (the one instance), used by MainActivity.
package u6;

import android.content.Context;

public final class a_2
{
	public static a_2 g;

	public final Context a;
	public final e_2 b = new e_2();
	/** Days after install before asking. */
	public int c = 10;
	/** Launches before asking. */
	public int d = 10;
	/** Days between reminders. */
	public int e = 1;
	/** Debug: ask on every launch. */
	public boolean f;

	private a_2(Context context)
	{
		Context app = context.getApplicationContext();
		a = app != null ? app : context;
	}

	public static a_2 a(Context context)
	{
		synchronized (a_2.class)
		{
			if (g == null)
			{
				g = new a_2(context);
			}
			return g;
		}
	}
}
