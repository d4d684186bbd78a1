// Shrunk image loader: load options (only the cache strategy), used by QuotesSliderMainActivity.
package imageoptions;

import diskcache.CacheStrategy;

public final class ImageLoadOptions
{
	public CacheStrategy cacheStrategy = CacheStrategy.PRESET;

	public ImageLoadOptions withCacheStrategy(CacheStrategy strategy)
	{
		cacheStrategy = strategy;
		return this;
	}
}
