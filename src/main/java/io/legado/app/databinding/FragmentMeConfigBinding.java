/*
 * Binds the views of the fragment_me_config layout to typed fields, so callers reach each row
 * without looking it up. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up every field by id, and the private constructor only stores what bind found. getRoot
 * hands back the outer LinearLayout that all the field views sit under.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;

public final class FragmentMeConfigBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout. bind casts the view it receives to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout disclaimer;

  @NonNull
  public final LinearLayout readRecord;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final LinearLayout sourceManage;

  @NonNull
  public final LinearLayout themeSetting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout version;

  @NonNull
  public final TextView versionHint;

  private FragmentMeConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout disclaimer, @NonNull LinearLayout readRecord,
      @NonNull LinearLayout setting, @NonNull LinearLayout shareApp,
      @NonNull LinearLayout sourceManage, @NonNull LinearLayout themeSetting,
      @NonNull TitleBar titleBar, @NonNull LinearLayout version, @NonNull TextView versionHint) {
    this.rootView = rootView;
    this.about = about;
    this.disclaimer = disclaimer;
    this.readRecord = readRecord;
    this.setting = setting;
    this.shareApp = shareApp;
    this.sourceManage = sourceManage;
    this.themeSetting = themeSetting;
    this.titleBar = titleBar;
    this.version = version;
    this.versionHint = versionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and attaching
    // is done by hand on the next line. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_me_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeConfigBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view that was not found.
    int id;
    // Each lookup runs in order, and the first null result leaves the block early. The return at
    // the end of the block is reached only when all ten views exist.
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      LinearLayout disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.readRecord;
      LinearLayout readRecord = rootView.findViewById(id);
      if (readRecord == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.sourceManage;
      LinearLayout sourceManage = rootView.findViewById(id);
      if (sourceManage == null) {
        break missingId;
      }

      id = R.id.theme_setting;
      LinearLayout themeSetting = rootView.findViewById(id);
      if (themeSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionHint;
      TextView versionHint = rootView.findViewById(id);
      if (versionHint == null) {
        break missingId;
      }

      // The same root view that was searched becomes the binding's root.
      return new FragmentMeConfigBinding((LinearLayout) rootView, about, disclaimer, readRecord,
          setting, shareApp, sourceManage, themeSetting, titleBar, version, versionHint);
    }
    // getResourceName turns the int id into its full resource name. For example, if the about row
    // is absent, the message ends with io.legado.app:id/about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
