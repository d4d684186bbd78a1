/*
 * Runs NotificationReceiver under Robolectric and checks what it posts against the quotes in the
 * zalrorix.json asset. Before each test, the quotes are read in file order into a list, and the
 * receiver's picks are checked against that list minus its first entry. The first test sends a
 * real broadcast and follows the content intent into QuotesSliderMainActivity. The other tests
 * call onReceive directly and read the notifications without idling the looper.
 */
package fenrania;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.zalrorix.activity.QuotesSliderMainActivity;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** The alarm's broadcast to NotificationReceiver posts a random quote that opens the quote screen. */
@RunWith(RobolectricTestRunner.class)
public class QuoteNotificationTest {
    static final String AUTHOR = "\n - गौतम बुद्ध";
    Application app;
    NotificationManager manager;
    /**
     * Quote texts in asset order; index 0 is the entry that the receiver must never pick.
     */
    List<String> quotes = new ArrayList<>();

    @Before
    public void readQuotes() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try (InputStream in = app.getAssets().open("zalrorix.json")) {
            // The asset must be a JSON object whose data array holds objects with a quote string;
            // any other shape throws and fails setup.
            JSONArray data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                quotes.add(data.getJSONObject(i).getString("quote"));
            }
        }
    }

    Intent alarm(String firstIntent) {
        return new Intent(app, NotificationReceiver.class).putExtra("first_intent", firstIntent);
    }

    static String bigText(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
    }

    @Test
    public void broadcastPostsQuoteWithShareActionThatOpensTheQuoteScreen() {
        app.sendBroadcast(alarm("1"));
        // The broadcast is only queued at this point; idling the main looper delivers it, so the
        // notification exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        String big = bigText(n);
        assertTrue(big, big.endsWith(AUTHOR));
        // Strips the author suffix: a big text of 60 chars leaves its first 60 minus
        // AUTHOR.length() chars as the quote.
        String quote = big.substring(0, big.length() - AUTHOR.length());
        // indexOf is -1 for an unknown text and 0 for the first entry, so > 0 rejects both.
        assertTrue(quote, quotes.indexOf(quote) > 0);
        // The trailing space is part of the expected title.
        assertEquals("बुद्ध के अनमोल विचार ", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull("channel missing", manager.getNotificationChannel(n.getChannelId()));
        assertEquals(1, n.actions.length);
        assertEquals("Share", n.actions[0].title.toString());

        // This is the intent wrapped by the content PendingIntent; its status extra must carry the
        // bare quote, without the author line.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(QuotesSliderMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(quote, open.getStringExtra("status"));
        QuotesSliderMainActivity screen = Robolectric.buildActivity(QuotesSliderMainActivity.class, open).setup().get();
        assertTrue(screen.aboutTextView.getText().toString().startsWith(quote));
    }

    /** The pick is random over every entry but the first; "1", "2" and "3" all post. */
    @Test
    public void randomQuoteIsNeverTheFirstEntryAndReachesAllOthers() {
        Set<String> seen = new HashSet<>();
        NotificationReceiver receiver = new NotificationReceiver();
        for (int i = 0; i < 300; i++) {
            manager.cancelAll();
            // i % 3 cycles first_intent through 1, 2 and 3 (for example, i = 4 gives 2), so each
            // value is sent 100 times; cancelAll before each call leaves only the new
            // notification.
            receiver.onReceive(app, alarm(String.valueOf(1 + i % 3)));
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals("first_intent " + (1 + i % 3), 1, posted.size());
            seen.add(bigText(posted.get(0)));
        }
        Set<String> expected = new HashSet<>();
        for (String q : quotes.subList(1, quotes.size())) {
            expected.add(q + AUTHOR);
        }
        // Passes only if every quote after the first is drawn at least once in the 300 posts and
        // nothing else is.
        assertEquals(expected, seen);
    }

    /** A first_intent other than 1/2/3 posts nothing, and the wake lock is still released. */
    @Test
    public void badFirstIntentPostsNothing() {
        new NotificationReceiver().onReceive(app, alarm("4"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // The most recent wake lock must be released even when nothing is posted.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
