// Shrunk copy of the notification library's style base, filled by fenrania.QuoteNotifier.
package y;

public abstract class m_2
{
	/** The builder this style belongs to. */
	public k_2 a;
	/** Big content title. */
	public CharSequence b;
	/** Summary text. */
	public CharSequence c;
	/** Whether the summary text is set. */
	public boolean d;

	/** Links this style to the builder (and the builder to this style). */
	public void d(k_2 builder)
	{
		if (a != builder)
		{
			a = builder;
			if (builder != null && builder.l != this)
			{
				builder.l = this;
			}
		}
	}
}
