// Stand-in for the old support library's Fragment, which ARouter 1.5.2 checks for; the app's fragments are androidx ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
