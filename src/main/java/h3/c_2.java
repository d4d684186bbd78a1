/*
 * Shows drawables in the ImageView e and keeps an Animatable result in g, so onStart and onStop
 * can run and pause it. Every path that sets an image goes through i, which replaces or clears g.
 * Method g also detaches the pre-draw listener held in the inherited f before showing its
 * drawable.
 */
package h3;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class c_2 extends f_2<ImageView, Drawable>
{
	public Animatable g;

	public c_2(View view)
	{
		super(view);
	}

	@Override
	public final void a(Drawable drawable)
	{
		// i(null) clears g, so a drawable shown here is never started or stopped by onStart or
		// onStop.
		i(null);
		e.setImageDrawable(drawable);
	}

	@Override
	public final void g(Drawable drawable)
	{
		// Detach the pre-draw listener and stop any running animation.
		f_2.a_2 viewTreeObserverHolder = f;
		ViewTreeObserver viewTreeObserver = viewTreeObserverHolder.a.getViewTreeObserver();
		// Removing a listener from a dead observer throws IllegalStateException, so a dead one is
		// skipped, but the holder is still reset.
		if (viewTreeObserver.isAlive())
			viewTreeObserver.removeOnPreDrawListener(viewTreeObserverHolder.c);
		viewTreeObserverHolder.c = null;
		viewTreeObserverHolder.b.clear();
		Animatable animatable = this.g;
		if (animatable != null)
		{
			// Stopped here because the i(null) call below drops the only reference to it.
			animatable.stop();
		}
		i(null);
		e.setImageDrawable(drawable);
	}

	@Override
	public final void e(Drawable drawable)
	{
		i(null);
		e.setImageDrawable(drawable);
	}

	@Override
	public final void h(Object obj)
	{
		// The loaded object is shown and, if it is Animatable, started at once.
		i(obj);
	}

	@Override
	public final void onStart()
	{
		Animatable animatable = this.g;
		if (animatable != null)
		{
			animatable.start();
		}
	}

	@Override
	public final void onStop()
	{
		Animatable animatable = this.g;
		if (animatable != null)
		{
			animatable.stop();
		}
	}

	public final void i(Object obj)
	{
		// The cast runs before the instanceof check, so a non-Drawable object throws
		// ClassCastException; null passes and clears the image.
		Drawable drawable = (Drawable)obj;
		e.setImageDrawable(drawable);
		if (obj instanceof Animatable)
		{
			Animatable animatable = (Animatable)obj;
			this.g = animatable;
			animatable.start();
			return;
		}
		this.g = null;
	}
}
