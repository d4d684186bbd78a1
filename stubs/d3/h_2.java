// Shrunk copy of the image loader's lifecycle listener, extended by the h3 targets.
package d3;

public interface h_2
{
	void onStart();

	void onStop();

	void onDestroy();
}
