/*
 * Builds the high-importance notification channel whose id QuoteNotifier then assigns to each
 * quote it posts.
 */
package fenrania;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory
{
	public static NotificationChannel createDefaultChannel()
	{
		return new NotificationChannel("Your_channel_id", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
	}
}
