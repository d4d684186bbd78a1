// Shrunk copy of the rate-prompt library's Later button: remembers now as the last reminder. Used by MainActivity.
package u6;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public final class c_2 implements DialogInterface.OnClickListener
{
	public final Context context;
	public final f_2 listener;

	public c_2(Context context, f_2 listener)
	{
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		g_2.a(context).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
		if (listener != null)
		{
			listener.a(which);
		}
	}
}
