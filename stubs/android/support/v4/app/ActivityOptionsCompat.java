// Stand-in for the old support library's ActivityOptionsCompat, named by ARouter 1.5.2's Postcard.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
