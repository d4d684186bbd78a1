// Shrunk image loader: takes the options and loads the drawable resource into an h3 target.
package com.bumptech.glide;

import android.content.Context;

import imageoptions.ImageLoadOptions;

public final class RequestBuilder
{
	private final Context context;
	private final int resId;
	private ImageLoadOptions options;

	RequestBuilder(Context context, int resId)
	{
		this.context = context;
		this.resId = resId;
	}

	public RequestBuilder a(ImageLoadOptions options)
	{
		this.options = options;
		return this;
	}

	/** Loads into the target, replacing its previous request; the drawable arrives once the target has a size. */
	public <Y extends h3.e_2<?>> Y o(Y target)
	{
		g3.b_2 previous = target.f();
		if (previous != null)
		{
			previous.clear();
		}
		g3.g_2 request = new g3.g_2(context, resId, target);
		target.c(request);
		request.begin();
		return target;
	}
}
