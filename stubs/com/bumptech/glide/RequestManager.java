// Shrunk image loader: starts a request for a drawable resource of an activity.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager
{
	private final Context context;

	RequestManager(Context context)
	{
		this.context = context;
	}

	public RequestBuilder j(int drawableResId)
	{
		return new RequestBuilder(context, drawableResId);
	}
}
