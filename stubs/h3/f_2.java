// Shrunk copy of the image loader's view target: holds the view and the request, and finds the
// view's size (at once, or after layout through a pre-draw listener). Extended by h3.c_2.
package h3;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import g3.g_2;

import k3.j_2;

public abstract class f_2<T extends View, Z> implements e_2<Z>
{
	public final T e;
	public final a_2 f;
	/**
	 * The request is kept in this field, unlike Glide's view target, which stores it as a tag on
	 * the view.
	 */
	private g3.b_2 request;

	@SuppressWarnings("unchecked")
	public f_2(View view)
	{
		if (view == null)
		{
			throw new NullPointerException("view");
		}
		e = (T) view;
		f = new a_2(view);
	}

	@Override
	public g3.b_2 f()
	{
		return request;
	}

	@Override
	public void c(g_2 request)
	{
		this.request = request;
	}

	@Override
	public void d(d_2 sizeReadyCallback)
	{
		f.d(sizeReadyCallback);
	}

	@Override
	public void b(d_2 sizeReadyCallback)
	{
		f.b.remove(sizeReadyCallback);
	}

	@Override
	public void onDestroy()
	{
	}

	/** Size determiner: the view, the waiting callbacks, the pre-draw listener while waiting. */
	public static final class a_2
	{
		public final View a;
		public final List<d_2> b = new ArrayList<>();
		public ViewTreeObserver.OnPreDrawListener c;

		public a_2(View view)
		{
			a = view;
		}

		void d(d_2 callback)
		{
			int width = width();
			int height = height();
			if (j_2.g(width, height))
			{
				callback.e(width, height);
				return;
			}
			if (!b.contains(callback))
			{
				b.add(callback);
			}
			if (c == null)
			{
				c = new ViewTreeObserver.OnPreDrawListener()
				{
					@Override
					public boolean onPreDraw()
					{
						check();
						return true;
					}
				};
				a.getViewTreeObserver().addOnPreDrawListener(c);
			}
		}

		void check()
		{
			if (b.isEmpty())
			{
				return;
			}
			int width = width();
			int height = height();
			if (!j_2.g(width, height))
			{
				return;
			}
			List<d_2> callbacks = new ArrayList<>(b);
			ViewTreeObserver observer = a.getViewTreeObserver();
			if (observer.isAlive())
			{
				observer.removeOnPreDrawListener(c);
			}
			c = null;
			b.clear();
			for (d_2 callback : callbacks)
			{
				callback.e(width, height);
			}
		}

		private int width()
		{
			ViewGroup.LayoutParams params = a.getLayoutParams();
			return size(a.getWidth(), params != null ? params.width : 0, a.getPaddingLeft() + a.getPaddingRight());
		}

		private int height()
		{
			ViewGroup.LayoutParams params = a.getLayoutParams();
			return size(a.getHeight(), params != null ? params.height : 0, a.getPaddingTop() + a.getPaddingBottom());
		}

		/** 0 while unknown; a wrap_content view that is laid out takes the display's longer side. */
		private int size(int viewSize, int paramSize, int padding)
		{
			int fromParams = paramSize - padding;
			if (fromParams > 0)
			{
				return fromParams;
			}
			int fromView = viewSize - padding;
			if (fromView > 0)
			{
				return fromView;
			}
			if (!a.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT)
			{
				return displayLength(a.getContext());
			}
			return 0;
		}

		@SuppressWarnings("deprecation")
		private static int displayLength(Context context)
		{
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Point point = new Point();
			Display display = wm.getDefaultDisplay();
			display.getSize(point);
			return Math.max(point.x, point.y);
		}
	}
}
