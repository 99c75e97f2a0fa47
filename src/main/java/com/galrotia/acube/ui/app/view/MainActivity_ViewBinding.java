/*
 * Attaches click handling to the tv_check and iv_close views of MainActivity, using debouncing
 * listeners that both forward to onViewClick. The one-argument constructor looks up both views
 * under the window's decor view. unbind clears both listeners and the stored references.
 */
package com.galrotia.acube.ui.app.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	private View view1;
	private View view2;

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, final View source) {
		this.target = target;
		View view;
		view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClick'");
		view1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
		view2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		// Clearing target marks the binding as released, so a second unbind call throws instead of
		// touching the views again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;
	}
}
