// Shrunk copy of the image loader's size-ready callback, answered by the h3 targets.
package h3;

public interface d_2
{
	void e(int width, int height);
}
