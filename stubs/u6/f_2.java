// Shrunk copy of the rate-prompt library's button listener, implemented by listeners.RateDialogListener.
package u6;

public interface f_2
{
	/** which: DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE. */
	void a(int which);
}
