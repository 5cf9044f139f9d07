/*
 * Binds the input panel layout to typed fields: the panel frame, five mode icons and three rows.
 * inflate builds the layout and hands its root to bind, which checks each of the nine ids in turn
 * and returns a binding only when all are found. The first missing id stops the lookup and is
 * reported by name in a NullPointerException. So a layout edit that drops or renames any of these
 * views fails at bind time rather than later.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for input_panel: the root view and the views that have an id.
 */
public final class InputPanelBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which is typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inputPanel;

  @NonNull
  public final ImageView ivInputHandWriting;

  @NonNull
  public final ImageView ivInputKeyboard;

  @NonNull
  public final ImageView ivInputScan;

  @NonNull
  public final ImageView ivInputStar;

  @NonNull
  public final ImageView ivInputVoice;

  @NonNull
  public final LinearLayout llInputMark;

  @NonNull
  public final LinearLayout llInputStart;

  @NonNull
  public final LinearLayout llQuestion;

  private InputPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout inputPanel, @NonNull ImageView ivInputHandWriting, @NonNull ImageView ivInputKeyboard, @NonNull ImageView ivInputScan, @NonNull ImageView ivInputStar, @NonNull ImageView ivInputVoice, @NonNull LinearLayout llInputMark, @NonNull LinearLayout llInputStart, @NonNull LinearLayout llQuestion) {
    this.rootView = rootView;
    this.inputPanel = inputPanel;
    this.ivInputHandWriting = ivInputHandWriting;
    this.ivInputKeyboard = ivInputKeyboard;
    this.ivInputScan = ivInputScan;
    this.ivInputStar = ivInputStar;
    this.ivInputVoice = ivInputVoice;
    this.llInputMark = llInputMark;
    this.llInputStart = llInputStart;
    this.llQuestion = llQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate params from; use the
    // three-argument form when the panel goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_panel, parent, false);
    // attachToParent true with a null parent throws on addView; the inflate call itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one being tried, so after a break it
    // names the missing view.
    missingId: {
      id = R.id.input_panel;
      FrameLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }
      id = R.id.iv_input_hand_writing;
      ImageView ivInputHandWriting = ViewBindings.findChildViewById(rootView, id);
      if (ivInputHandWriting == null) {
        break missingId;
      }
      id = R.id.iv_input_keyboard;
      ImageView ivInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivInputKeyboard == null) {
        break missingId;
      }
      id = R.id.iv_input_scan;
      ImageView ivInputScan = ViewBindings.findChildViewById(rootView, id);
      if (ivInputScan == null) {
        break missingId;
      }
      id = R.id.iv_input_star;
      ImageView ivInputStar = ViewBindings.findChildViewById(rootView, id);
      if (ivInputStar == null) {
        break missingId;
      }
      id = R.id.iv_input_voice;
      ImageView ivInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInputVoice == null) {
        break missingId;
      }
      id = R.id.ll_input_mark;
      LinearLayout llInputMark = ViewBindings.findChildViewById(rootView, id);
      if (llInputMark == null) {
        break missingId;
      }
      id = R.id.ll_input_start;
      LinearLayout llInputStart = ViewBindings.findChildViewById(rootView, id);
      if (llInputStart == null) {
        break missingId;
      }
      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; if the layout's root changes type, this throws
      // ClassCastException instead of the missing-view error.
      return new InputPanelBinding((LinearLayout) rootView, inputPanel, ivInputHandWriting, ivInputKeyboard, ivInputScan, ivInputStar, ivInputVoice, llInputMark, llInputStart, llQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
