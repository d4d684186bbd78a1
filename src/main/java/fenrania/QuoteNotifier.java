package fenrania;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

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

import y.j_2;
import y.k_2;
import y.m_2;

public final class QuoteNotifier
{
	public final Context context;
	public String quote;
	public String quoteId;
	public int randomIndex;
	public int index;
	public j_2 style;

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
			randomIndex = i + 1;
			// Every entry is parsed, so one entry that is not an object throws and can stop the
			// loop before the chosen one.
			for (index = 0; index < jSONArray.length(); index++)
			{
				JSONObject jSONObject1 = jSONArray.getJSONObject(index);
				if (randomIndex == index)
				{
					quote = jSONObject1.getString("quote");
					quoteId = jSONObject1.getString("id");
					String title = quote;
					title = title + "\n - " + "गौतम बुद्ध";
					Intent intent = new Intent(context, QuotesSliderMainActivity.class);
					intent.putExtra("status", quote);
					// With request code 0 and FLAG_UPDATE_CURRENT, every quote reuses one
					// PendingIntent, and its status becomes the newest quote.
					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					k_2 builder = new k_2(context, "notify_005");
					builder.j = 1;
					builder.h = contentIntent;
					builder.d(128);
					style = new j_2();
					style.e = k_2.c(title);
					m_2 styleForTitle = style;
					styleForTitle.b = k_2.c("बुद्ध के अनमोल विचार ");
					builder.e = k_2.c("बुद्ध के अनमोल विचार ");
					m_2 styleForText = style;
					styleForText.c = k_2.c(title);
					styleForText.d = true;
					builder.g = contentIntent;
					builder.r.icon = R.mipmap.ic_launcher;
					builder.e(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
					builder.r.vibrate = new long[]{500, 1000};
					builder.r.ledARGB = Color.RED;
					builder.r.ledOnMS = 3000;
					builder.r.ledOffMS = 3000;
					// Clearing bit 0 and then setting it leaves bit 0 set whatever the earlier
					// flags were.
					builder.r.flags = builder.r.flags & -2 | 1;
					builder.a(R.drawable.ic_share, "Share", contentIntent);
					builder.o = Color.BLUE;
					m_2 styleToApply = style;
					// The style is linked only when it changes, so d runs once per builder.
					if (builder.l != styleToApply)
					{
						builder.l = styleToApply;
						if (styleToApply != null)
						{
							styleToApply.d(builder);
						}
					}
					NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
					// Channels exist only from API 26; creating an existing id again does not
					// reset its importance.
					if (Build.VERSION.SDK_INT >= 26)
					{
						ChannelSetup.prepare();
						NotificationChannel channel = ChannelFactory.createDefaultChannel();
						notificationManager.createNotificationChannel(channel);
						builder.p = "Your_channel_id";
					}
					// Id 0 replaces the previous quote rather than stacking a new one.
					notificationManager.notify(0, builder.b());
				}
			}
		}
		catch (JSONException jsonException)
		{
			jsonException.printStackTrace();
		}
	}
}
