/*
 * Shows one fragment per tab inside a container and uses TabHost only for its tab strip and
 * selection. setup must run first: it builds a hierarchy if one is needed and routes TabHost's
 * changes to onTabChanged. Each TabEntry keeps its tag, class, arguments and fragment.
 * doTabChanged builds a transaction that detaches lastTab's fragment and attaches or creates the
 * chosen one, and the transaction is only committed while the host is attached to a window.
 * onAttachedToWindow reconnects entries to fragments the manager already holds and shows the
 * current tab.
 */
package com.landavo.base.widgets.fragmenttab;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments: each tab names a fragment class, created on first
 * selection in the container given to setup; switching detaches the old tab's fragment and
 * attaches the new one. Fragments already in the manager (after a restore) are reused by tag.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final ArrayList<TabEntry> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private RestartAddTabListener restartAddTabListener;
    private TabEntry lastTab;
    private boolean attached;

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // Runs before super.setup, because super.setup looks up the tabs and tabcontent ids that
        // this call may add.
        ensureHierarchy(context, containerId);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registers through super because the override below only stores the caller's listener.
        super.setOnTabChangedListener(this);
    }

    /** Adds the tab widget and the content frames when the layout does not hold them. */
    private void ensureHierarchy(Context context, int containerId) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout tabContent = new FrameLayout(context);
        tabContent.setId(android.R.id.tabcontent);
        // The tabcontent frame that TabHost requires takes no space; the fragments go into the
        // container instead.
        layout.addView(tabContent, new LinearLayout.LayoutParams(0, 0, 0));
        if (findViewById(containerId) == null) {
            FrameLayout realContent = new FrameLayout(context);
            realContent.setId(containerId);
            // Weight 1 with height 0 gives the container all the height left after the tab widget,
            // which sits below it.
            layout.addView(realContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        TabWidget tabWidget = new TabWidget(context);
        tabWidget.setId(android.R.id.tabs);
        tabWidget.setOrientation(TabWidget.HORIZONTAL);
        layout.addView(tabWidget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
    }

    public void addTab(TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        // TabHost needs content for each tab, so each tab gets an empty view; the real content is
        // the fragment.
        tabSpec.setContent(tag -> {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        });
        String tag = tabSpec.getTag();
        TabEntry entry = new TabEntry(tag, fragmentClass, args);
        // Tabs added before the host is attached are matched to their fragments later, in
        // onAttachedToWindow.
        if (attached) {
            // a fragment restored by the manager is kept, detached until its tab is chosen
            entry.fragment = fragmentManager.findFragmentByTag(tag);
            if (entry.fragment != null && !entry.fragment.isDetached()) {
                fragmentManager.beginTransaction().detach(entry.fragment).commitAllowingStateLoss();
            }
        }
        tabs.add(entry);
        addTab(tabSpec);
    }

    public void setRestartAddTabListener(RestartAddTabListener restartAddTabListener) {
        this.restartAddTabListener = restartAddTabListener;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // attached is set even before setup, but without a manager there is nothing to match.
        if (fragmentManager == null) {
            return;
        }
        String currentTag = getCurrentTabTag();
        for (TabEntry entry : tabs) {
            entry.fragment = fragmentManager.findFragmentByTag(entry.tag);
            if (entry.fragment != null && !entry.fragment.isDetached()) {
                // The fragment already showing for the current tab becomes lastTab, so
                // doTabChanged below does not add it again; every other restored fragment is
                // detached.
                if (entry.tag.equals(currentTag)) {
                    lastTab = entry;
                } else {
                    fragmentManager.beginTransaction().detach(entry.fragment).commitAllowingStateLoss();
                }
            }
        }
        FragmentTransaction transaction = doTabChanged(currentTag);
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, tab changes only reach the listener; onAttachedToWindow brings the
        // fragments up to date afterwards.
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction transaction = doTabChanged(tabId);
            if (transaction != null) {
                transaction.commitAllowingStateLoss();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tag) {
        TabEntry newTab = null;
        for (TabEntry entry : tabs) {
            // There is no break, so with duplicate tags the last entry wins.
            if (entry.tag.equals(tag)) {
                newTab = entry;
            }
        }
        // An unknown tag, or the tab already shown, yields no transaction, so callers check for
        // null.
        if (newTab == null || lastTab == newTab) {
            return null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            transaction.detach(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Created through the manager's factory by class name, and added with its tag so that
            // findFragmentByTag finds it after a restore.
            newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.fragmentClass.getName());
            newTab.fragment.setArguments(newTab.args);
            transaction.add(containerId, newTab.fragment, newTab.tag);
        } else {
            transaction.attach(newTab.fragment);
        }
        // Updated before the commit. The caller commits with state loss allowed, so a switch made
        // after the state is saved does not throw.
        lastTab = newTab;
        return transaction;
    }

    /** Implemented by the screen that owns the tabs; it adds them again when the host is rebuilt. */
    public interface RestartAddTabListener {
        void refreshMain();
    }

    private static final class TabEntry {
        final String tag;
        final Class<?> fragmentClass;
        final Bundle args;
        Fragment fragment;

        TabEntry(String tag, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
