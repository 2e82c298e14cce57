// Stand-in for androidx.viewbinding (not served from Maven Central): the type the generated
// bindings in com.lanrorel.genie.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
