// Shrunk copy of the rate-prompt library's preference store, used by MainActivity and the buttons.
package u6;

import android.content.Context;
import android.content.SharedPreferences;

public final class g_2
{
	private g_2()
	{
	}

	public static SharedPreferences a(Context context)
	{
		return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
	}
}
