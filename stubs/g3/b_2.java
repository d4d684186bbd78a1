// Shrunk copy of the image loader's request interface, held by the h3 targets.
package g3;

public interface b_2
{
	boolean isComplete();

	void clear();
}
