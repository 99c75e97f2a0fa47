/*
 * Binds SelfListActivity's tabs field and click handlers: the constructor finds the TabLayout and
 * two clickable views under the root, attaching listeners that call onTransClicked and onClicked,
 * and unbind undoes all of it. The single-argument form uses the window's decor view as root, so
 * it must run after the content view is set.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class SelfListActivity_ViewBinding implements Unbinder {
	private SelfListActivity target;

	/**
	 * Kept so unbind can detach the listeners set on these views.
	 */
	private View transClickView;
	private View editOkView;

	@UiThread
	public SelfListActivity_ViewBinding(SelfListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelfListActivity_ViewBinding(final SelfListActivity target, View source) {
		this.target = target;

		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.img_trans_click, "method 'onTransClicked'");
		transClickView = view;
		// DebouncingOnClickListener filters repeated clicks that arrive before the previous one is
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTransClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_edit_ok, "method 'onClicked'");
		editOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SelfListActivity target = this.target;
		// A second unbind throws here, since the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabs = null;

		transClickView.setOnClickListener(null);
		transClickView = null;
		editOkView.setOnClickListener(null);
		editOkView = null;
	}
}
