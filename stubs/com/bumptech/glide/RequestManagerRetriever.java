// Shrunk image loader: hands out the request manager for an activity. Used through b_2.j.
package com.bumptech.glide;

import android.app.Activity;

public final class RequestManagerRetriever
{
	public RequestManager c(Activity activity)
	{
		return new RequestManager(activity);
	}
}
