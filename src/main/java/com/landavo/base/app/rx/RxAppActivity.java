package com.landavo.base.app.rx;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base of BaseActivity: an AppCompatActivity whose requests can be bound to its lifecycle (bindToLifecycle()).
 */
public abstract class RxAppActivity extends RxAppCompatActivity {
}
