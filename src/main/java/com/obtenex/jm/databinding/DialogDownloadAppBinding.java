/*
 * Wraps the dialog_download_app layout so callers reach its two CellView children as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which looks up each required child by id and builds the binding; bind can also be called
 * alone on a tree that is already inflated.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.CellView;

public final class DialogDownloadAppBinding implements ViewBinding {
  /**
   * Stored only after bind has cast it, so a binding exists only for a root that really is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView sivLocal;

  @NonNull
  public final CellView sivWeb;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private DialogDownloadAppBinding(@NonNull LinearLayout rootView,
      @NonNull CellView sivLocal, @NonNull CellView sivWeb) {
    this.rootView = rootView;
    this.sivLocal = sivLocal;
    this.sivWeb = sivWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets a non-null parent supply layout params, but makes inflate
    // return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_download_app, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.siv_local;
      CellView sivLocal = rootView.findViewById(id);
      if (sivLocal == null) {
        break missingId;
      }

      id = R.id.siv_web;
      CellView sivWeb = rootView.findViewById(id);
      if (sivWeb == null) {
        break missingId;
      }

      return new DialogDownloadAppBinding((LinearLayout) rootView, sivLocal, sivWeb);
    }
    // Example: siv_local is found but siv_web is not, so id still holds R.id.siv_web and that full
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
