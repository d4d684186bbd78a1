package listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.zalrorix.MainActivity;

import u6.f_2;

/**
 * Told which button of the rate dialog was pressed; it only logs it.
 */
public final class RateDialogListener implements f_2
{
	public final MainActivity activity;

	public RateDialogListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(int which)
	{
		String button;
		switch (which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				button = "rate";
				break;
			case DialogInterface.BUTTON_NEUTRAL:
				button = "later";
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				button = "no";
				break;
			default:
				button = String.valueOf(which);
		}
		Log.d("RateDialogListener", "rate dialog button: " + button);
	}
}
