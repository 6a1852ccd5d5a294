/*
 * Holds the book store screen's three lists and title bar. It offers only bind, so it wraps a view
 * inflated elsewhere; each of book_list, rv_kinds, rv_source and title_bar must be present, or
 * bind throws naming the first one absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;

public final class FragmentBookStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final RecyclerView rvKinds;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final TitleBar titleBar;

  private FragmentBookStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bookList, @NonNull RecyclerView rvKinds, @NonNull RecyclerView rvSource, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.rvKinds = rvKinds;
    this.rvSource = rvSource;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so after a break id names exactly the missing view.
    missingId: {
      id = R.id.book_list;
      RecyclerView bookList = rootView.findViewById(id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.rv_kinds;
      RecyclerView rvKinds = rootView.findViewById(id);
      if (rvKinds == null) {
        break missingId;
      }

      id = R.id.rv_source;
      RecyclerView rvSource = rootView.findViewById(id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBookStoreBinding((LinearLayout) rootView, bookList, rvKinds, rvSource, titleBar);
    }
    // The message carries the full resource name, of the form package:id/rv_kinds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
