/*
 * Contract implemented by a_2 and b_2: store and return a request, take d_2 callbacks, and receive
 * drawables or a loaded object.
 */
package h3;

import android.graphics.drawable.Drawable;

import d3.h_2;

import g3.g_2;

public interface e_2<R extends Object> extends h_2
{
	g3.b_2 f();

	void c(g_2 request);

	void b(d_2 sizeReadyCallback);

	void a(Drawable drawable);

	void g(Drawable drawable);

	void e(Drawable drawable);

	void h(Object obj);

	void d(d_2 sizeReadyCallback);
}
