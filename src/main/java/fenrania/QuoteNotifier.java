/*
 * Reads the bundled zalrorix.json asset, picks one entry of its data array at random and posts it
 * as a high-priority notification that opens QuotesSliderMainActivity with the quote. The chosen
 * quote, its id, the index and the text style stay in public fields after each call. On Android O
 * and later a channel from ChannelFactory is registered first, and its id replaces the one the
 * builder was created with.
 */
package fenrania;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalrorix.R;
import com.zalrorix.activity.QuotesSliderMainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuoteNotifier
{
	public final Context context;
	/**
	 * Set by showRandomQuote to the last posted entry's text, with quoteId holding its id; both
	 * stay null until a call reaches the chosen entry.
	 */
	public String quote;
	public String quoteId;
	public int randomIndex;
	public int index;
	public NotificationCompat.BigTextStyle style;

	public QuoteNotifier(Context context)
	{
		this.context = context;
	}

	// Posts a randomly chosen quote from the bundled JSON asset as a notification.
	public final void showRandomQuote()
	{
		Context context = this.context;
		ArrayList<JSONObject> array = new ArrayList<>();
		String str = null;
		try
		{
			InputStream inputStream = context.getAssets().open("zalrorix.json");
			// The buffer is sized from available() and filled by one read call.
			byte[] arrayOfByte = new byte[inputStream.available()];
			inputStream.read(arrayOfByte);
			inputStream.close();
			str = new String(arrayOfByte, StandardCharsets.UTF_8);
		}
		catch (IOException iOException)
		{
			iOException.printStackTrace();
		}
		try
		{
			JSONObject jSONObject = new JSONObject(str);
			JSONArray jSONArray = jSONObject.getJSONArray("data");
			// The first entry is never picked.
			int i = new Random().nextInt(jSONArray.length() - 1);
			// With 5 entries, nextInt(4) yields 0 to 3, so randomIndex is 1 to 4; with one entry
			// the bound is 0 and nextInt throws IllegalArgumentException, which the JSONException
			// handler does not catch.
			randomIndex = i + 1;
			// Every entry is parsed, but only the one at randomIndex builds a notification; index
			// ends equal to the array length.
			for (index = 0; index < jSONArray.length(); index++)
			{
				JSONObject jSONObject1 = jSONArray.getJSONObject(index);
				if (randomIndex == index)
				{
					quote = jSONObject1.getString("quote");
					quoteId = jSONObject1.getString("id");
					String title = quote;
					// The expanded text is the quote, then a new line and a dash-led attribution.
					title = title + "\n - " + "गौतम बुद्ध";
					Intent intent = new Intent(context, QuotesSliderMainActivity.class);
					intent.putExtra("status", quote);
					// With request code 0 and FLAG_UPDATE_CURRENT, every quote reuses one
					// PendingIntent, and its status becomes the newest quote.
					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					// notify_005 is only the starting channel id; on O and later setChannelId
					// below overrides it.
					NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_005");
					builder.setPriority(NotificationCompat.PRIORITY_HIGH);
					builder.setFullScreenIntent(contentIntent, true);
					style = new NotificationCompat.BigTextStyle();
					style.bigText(title);
					style.setBigContentTitle("बुद्ध के अनमोल विचार ");
					builder.setContentTitle("बुद्ध के अनमोल विचार ");
					style.setSummaryText(title);
					builder.setContentIntent(contentIntent);
					builder.setSmallIcon(R.mipmap.ic_launcher);
					builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
					builder.setVibrate(new long[]{500, 1000});
					builder.setLights(Color.RED, 3000, 3000);
					// The Share action reuses contentIntent, so tapping it opens the same activity
					// with the same quote.
					builder.addAction(R.drawable.ic_share, "Share", contentIntent);
					builder.setColor(Color.BLUE);
					builder.setStyle(style);
					NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					// Notification channels exist only from API 26, so older devices skip
					// registration.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
					{
						ChannelSetup.prepare();
						NotificationChannel channel = ChannelFactory.createDefaultChannel();
						// Registering an id that already exists does not add a second channel.
						notificationManager.createNotificationChannel(channel);
						builder.setChannelId("Your_channel_id");
					}
					// The fixed notification id 0 makes each new quote replace the previous one
					// rather than stacking.
					notificationManager.notify(0, builder.build());
				}
			}
		}
		catch (JSONException jsonException)
		{
			jsonException.printStackTrace();
		}
	}
}
