/*
 * Looks up one channel by id from a NotificationManager, and builds a high-importance channel
 * whose visible name is the text passed in.
 */
package fenrania;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelHelper
{
	public static NotificationChannel getChannel(NotificationManager manager)
	{
		// Only reads what the manager already holds for this id; nothing here registers the
		// channel.
		return manager.getNotificationChannel("offline_notification_channel");
	}

	public static NotificationChannel createChannel(String contentText)
	{
		NotificationChannel channel = new NotificationChannel("com.google.android.gms.availability", contentText, NotificationManager.IMPORTANCE_HIGH);
		return channel;
	}
}
