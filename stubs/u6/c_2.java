// Shrunk copy of the rate-prompt library's Later button: remembers now as the last reminder. Used by MainActivity.
package u6;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public final class c_2 implements DialogInterface.OnClickListener
{
	public final Context a;
	public final f_2 b;

	public c_2(Context context, f_2 listener)
	{
		a = context;
		b = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		g_2.a(a).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
		if (b != null)
		{
			b.a(which);
		}
	}
}
