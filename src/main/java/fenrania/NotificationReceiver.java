/*
 * Handles a broadcast by holding a partial wake lock while QuoteNotifier posts a random quote. A
 * quote is posted only when the first_intent extra is "1", "2" or "3"; any other value acquires
 * and releases the lock with nothing posted.
 */
package fenrania;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class NotificationReceiver extends BroadcastReceiver
{
	public NotificationReceiver()
	{
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		QuoteNotifier quoteNotifier;
		// The CPU stays on until the quote is posted, with the screen left off.
		PowerManager.WakeLock wakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:tagforclassxyz");
		wakeLock.acquire();
		// All three branches do the same work, so the extra only decides whether a quote is shown.
		if (intent.getStringExtra("first_intent").equals("1"))
		{
			quoteNotifier = new QuoteNotifier(context);
			quoteNotifier.showRandomQuote();
		}
		else if (intent.getStringExtra("first_intent").equals("2"))
		{
			quoteNotifier = new QuoteNotifier(context);
			quoteNotifier.showRandomQuote();
		}
		else if (intent.getStringExtra("first_intent").equals("3"))
		{
			quoteNotifier = new QuoteNotifier(context);
			quoteNotifier.showRandomQuote();
		}
		// Release comes after showRandomQuote returns, so the lock covers the whole asset read and
		// notify.
		wakeLock.release();
	}
}
