// Shrunk image loader: the disk cache strategies, used by QuotesSliderMainActivity.
package diskcache;

public enum CacheStrategy
{
	PRESET
}
