package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served): what a generated binding class implements. */
public interface ViewBinding {
    View getRoot();
}
