// Shrunk copy of the image loader's entry point (the one instance), used by QuotesSliderMainActivity.
package com.bumptech.glide;

import android.content.Context;

public final class b_2
{
	private static volatile b_2 instance;

	public final RequestManagerRetriever j = new RequestManagerRetriever();

	private b_2()
	{
	}

	public static b_2 b(Context context)
	{
		if (instance == null)
		{
			synchronized (b_2.class)
			{
				if (instance == null)
				{
					instance = new b_2();
				}
			}
		}
		return instance;
	}
}
