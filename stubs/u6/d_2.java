// Shrunk copy of the rate-prompt library's No button: stops asking. Used by MainActivity.
package u6;

import android.content.Context;
import android.content.DialogInterface;

public final class d_2 implements DialogInterface.OnClickListener
{
	public final Context a;
	public final f_2 b;

	public d_2(Context context, f_2 listener)
	{
		a = context;
		b = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		g_2.a(a).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
		if (b != null)
		{
			b.a(which);
		}
	}
}
