/*
 * Binds the dialog_bottom_evaluate layout to typed references to its views. inflate builds the
 * view tree and hands its root to bind. bind looks up twelve child views by id and passes them,
 * with the root, to the private constructor. Every field is final and set once, so a binding
 * describes exactly one inflated tree. If any id is not found, bind stops at that id and throws a
 * NullPointerException naming it, so callers never receive a binding that holds a null view.
 */
package com.obtenex.jm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.view.StarsView;
import com.obtenex.jm.ui.widget.AntGridView;

public final class DialogBottomEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final AntGridView gvProblemTables;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llProblems;

  @NonNull
  public final LinearLayout llResolveFeedback;

  @NonNull
  public final RadioButton rbResolved;

  @NonNull
  public final RadioButton rbUnresolved;

  @NonNull
  public final RadioGroup rgResolve;

  @NonNull
  public final ScrollView scrollviewEvaluate;

  @NonNull
  public final StarsView svStars;

  @NonNull
  public final TextView tvProblemTitle;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private DialogBottomEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etSuggestion, @NonNull AntGridView gvProblemTables,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llProblems,
      @NonNull LinearLayout llResolveFeedback, @NonNull RadioButton rbResolved,
      @NonNull RadioButton rbUnresolved, @NonNull RadioGroup rgResolve,
      @NonNull ScrollView scrollviewEvaluate, @NonNull StarsView svStars,
      @NonNull TextView tvProblemTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSuggestion = etSuggestion;
    this.gvProblemTables = gvProblemTables;
    this.ivCancel = ivCancel;
    this.llProblems = llProblems;
    this.llResolveFeedback = llResolveFeedback;
    this.rbResolved = rbResolved;
    this.rbUnresolved = rbUnresolved;
    this.rgResolve = rgResolve;
    this.scrollviewEvaluate = scrollviewEvaluate;
    this.svStars = svStars;
    this.tvProblemTitle = tvProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_bottom_evaluate, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null; reaching the return means all twelve
    // views exist.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and all its descendants, and the result is implicitly cast
      // to the declared type, so a view of another class under this id fails with a
      // ClassCastException.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.gv_problem_tables;
      AntGridView gvProblemTables = rootView.findViewById(id);
      if (gvProblemTables == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_problems;
      LinearLayout llProblems = rootView.findViewById(id);
      if (llProblems == null) {
        break missingId;
      }

      id = R.id.ll_resolve_feedback;
      LinearLayout llResolveFeedback = rootView.findViewById(id);
      if (llResolveFeedback == null) {
        break missingId;
      }

      id = R.id.rb_resolved;
      RadioButton rbResolved = rootView.findViewById(id);
      if (rbResolved == null) {
        break missingId;
      }

      id = R.id.rb_unresolved;
      RadioButton rbUnresolved = rootView.findViewById(id);
      if (rbUnresolved == null) {
        break missingId;
      }

      id = R.id.rg_resolve;
      RadioGroup rgResolve = rootView.findViewById(id);
      if (rgResolve == null) {
        break missingId;
      }

      id = R.id.scrollview_evaluate;
      ScrollView scrollviewEvaluate = rootView.findViewById(id);
      if (scrollviewEvaluate == null) {
        break missingId;
      }

      id = R.id.sv_stars;
      StarsView svStars = rootView.findViewById(id);
      if (svStars == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = rootView.findViewById(id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; binding any other view
      // throws a ClassCastException.
      return new DialogBottomEvaluateBinding((LinearLayout) rootView, btnSubmit, etSuggestion,
          gvProblemTables, ivCancel, llProblems, llResolveFeedback, rbResolved, rbUnresolved,
          rgResolve, scrollviewEvaluate, svStars, tvProblemTitle);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // btn_submit is reported with a name ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
