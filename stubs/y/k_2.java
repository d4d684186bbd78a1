// Shrunk copy of the notification library's builder, filled field by field by fenrania.QuoteNotifier;
// b() hands the fields on to androidx.core's NotificationCompat.Builder.
package y;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class k_2
{
	private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

	public final Context a;
	/** Actions added with a(icon, title, intent). */
	public final ArrayList<NotificationCompat.Action> b = new ArrayList<>();
	/** Title. */
	public CharSequence e;
	/** Content intent. */
	public PendingIntent g;
	/** Full-screen intent. */
	public PendingIntent h;
	/** Large icon. */
	public Bitmap i;
	/** Priority (NotificationCompat.PRIORITY_*). */
	public int j;
	/** Style. */
	public m_2 l;
	/** Colour. */
	public int o;
	/** Channel id. */
	public String p;
	/** The notification being built: icon, vibrate, lights, flags, when. */
	public final Notification r = new Notification();

	public k_2(Context context, String channelId)
	{
		a = context;
		p = channelId;
		r.when = System.currentTimeMillis();
	}

	/** Sets a flag bit on r.flags (128 = high priority). */
	public void d(int flag)
	{
		r.flags |= flag;
	}

	public void e(Bitmap largeIcon)
	{
		i = largeIcon;
	}

	public void a(int icon, CharSequence title, PendingIntent intent)
	{
		b.add(new NotificationCompat.Action(icon, title, intent));
	}

	/** Caps a text's length at 5120 chars; null stays null. */
	public static CharSequence c(CharSequence text)
	{
		if (text == null)
		{
			return null;
		}
		return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
	}

	@SuppressWarnings("deprecation")
	public Notification b()
	{
		NotificationCompat.Builder builder = new NotificationCompat.Builder(a, p)
				.setWhen(r.when)
				.setShowWhen(true)
				.setSmallIcon(r.icon)
				.setContentTitle(e)
				.setContentIntent(g)
				.setFullScreenIntent(h, (r.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
				.setPriority(j)
				.setColor(o)
				.setLargeIcon(i)
				.setVibrate(r.vibrate)
				.setLights(r.ledARGB, r.ledOnMS, r.ledOffMS);
		for (NotificationCompat.Action action : b)
		{
			builder.addAction(action);
		}
		if (l instanceof j_2)
		{
			j_2 style = (j_2) l;
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText(style.e);
			bigText.setBigContentTitle(style.b);
			if (style.d)
			{
				bigText.setSummaryText(style.c);
			}
			builder.setStyle(bigText);
		}
		Notification notification = builder.build();
		// the remaining flags (lights, ongoing, auto cancel, ...) go on as they are
		notification.flags |= r.flags;
		return notification;
	}
}
