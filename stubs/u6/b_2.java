// Shrunk copy of the rate-prompt library's Rate button: opens the store page and stops asking. Used by MainActivity.
package u6;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class b_2 implements DialogInterface.OnClickListener
{
	public final e_2 a;
	public final Context b;
	public final f_2 c;

	public b_2(e_2 options, Context context, f_2 listener)
	{
		a = options;
		b = context;
		c = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + b.getPackageName()));
		if (!(b instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		b.startActivity(intent);
		g_2.a(b).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
		if (c != null)
		{
			c.a(which);
		}
	}

}
