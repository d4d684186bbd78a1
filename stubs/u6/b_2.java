// Shrunk copy of the rate-prompt library's Rate button: opens the store page and stops asking. Used by MainActivity.
package u6;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class b_2 implements DialogInterface.OnClickListener
{
	public final e_2 options;
	public final Context context;
	public final f_2 listener;

	public b_2(e_2 options, Context context, f_2 listener)
	{
		this.options = options;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		g_2.a(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
		if (listener != null)
		{
			listener.a(which);
		}
	}

}
