// Shrunk copy of the image loader's utilities: the size check used by the h3 targets.
package k3;

public final class j_2
{
	private j_2()
	{
	}

	/** True when both sizes are positive or Integer.MIN_VALUE (the original size). */
	public static boolean g(int width, int height)
	{
		return valid(width) && valid(height);
	}

	private static boolean valid(int size)
	{
		return size > 0 || size == Integer.MIN_VALUE;
	}
}
