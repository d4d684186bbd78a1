// Shrunk copy of the notification library's big-text style, filled by fenrania.QuoteNotifier.
package y;

public final class j_2 extends m_2
{
	/** Big text. */
	public CharSequence e;
}
