/*
 * Binding for a source row made of one TextView; inflate builds layout_source_item, adds it to the
 * parent only when asked, and bind requires the source_item view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class LayoutSourceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sourceItem;

  private LayoutSourceItemBinding(@NonNull TextView rootView, @NonNull TextView sourceItem) {
    this.rootView = rootView;
    this.sourceItem = sourceItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when not attaching; it then supplies no layout params.
    View root = inflater.inflate(R.layout.layout_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.source_item;
      // The search includes the root itself, so a root TextView with this id is returned as
      // sourceItem.
      TextView sourceItem = rootView.findViewById(id);
      if (sourceItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TextView.
      return new LayoutSourceItemBinding((TextView) rootView, sourceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
