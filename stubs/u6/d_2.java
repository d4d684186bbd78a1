// Shrunk copy of the rate-prompt library's No button: stops asking. Used by MainActivity.
package u6;

import android.content.Context;
import android.content.DialogInterface;

public final class d_2 implements DialogInterface.OnClickListener
{
	public final Context context;
	public final f_2 listener;

	public d_2(Context context, f_2 listener)
	{
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		g_2.a(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
		if (listener != null)
		{
			listener.a(which);
		}
	}
}
