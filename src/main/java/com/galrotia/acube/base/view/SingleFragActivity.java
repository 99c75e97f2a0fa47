/*
 * Hosts a single fragment in a fixed container layout and creates it through createFragment only
 * when the container is empty. It can register itself with the default EventBus and unregisters on
 * destroy.
 */
package com.galrotia.acube.base.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.R;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class SingleFragActivity extends BaseActivity {

  /**
   * 创建 Fragment
   */
  protected abstract Fragment createFragment();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterEventBus();
  }


  @Override
  protected void initData() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // After recreation the FragmentManager has already restored the fragment, so a new one is
    // added only when the container is empty, which avoids a duplicate.
    Fragment fragment = fragmentManager.findFragmentById(R.id.frag_container_layout);
    if (fragment == null) {
      fragment = createFragment();
      fragmentManager.beginTransaction().add(R.id.frag_container_layout, fragment).commit();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_single_frag;
  }

  protected void registerEventBus() {
    setEventBusRegistered(true);
  }

  protected void unregisterEventBus() {
    setEventBusRegistered(false);
  }

  /**
   * Passing false does not unregister.
   */
  protected void ensureEventBus(boolean enable) {
    if (enable) {
      registerEventBus();
    }
  }

  private void setEventBusRegistered(boolean register) {
    if (EventBus.getDefault() != null) {
      if (register) {
        EventBus.getDefault().register(this);
      } else {
        EventBus.getDefault().unregister(this);
      }
    }
  }
}
