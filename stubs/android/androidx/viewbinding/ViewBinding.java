/*
 * Stand-in for androidx.viewbinding's ViewBinding, which Maven Central does not serve: the type
 * that the generated binding classes implement, with the one member they override.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
