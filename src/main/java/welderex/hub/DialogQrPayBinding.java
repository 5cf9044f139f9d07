/*
 * Holds typed references to the QR payment dialog's views: the code image, the price text and the
 * expiry text. Both inflate overloads inflate the layout and pass the view to bind. bind looks up
 * all three children by id and fails if any is absent, and getRoot returns the outer FrameLayout.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQrPayBinding implements ViewBinding {
   public final FrameLayout root;
   public final ImageView qrCodeImage;
   public final TextView activatePriceText;
   public final TextView qrExpiredText;

   public DialogQrPayBinding(FrameLayout root, ImageView qrCodeImage, TextView activatePriceText, TextView qrExpiredText) {
      this.root = root;
      this.qrCodeImage = qrCodeImage;
      this.activatePriceText = activatePriceText;
      this.qrExpiredText = qrExpiredText;
   }

   @NonNull
   public static DialogQrPayBinding bind(@NonNull View rootView) {
      // All three views are required. id is updated before each lookup, so the exception message
      // reports the resource name of the first missing view.
      int id = PayIds.iv_qrcode;
      ImageView qrCodeImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage != null) {
         id = PayIds.tv_activate_all_price;
         TextView activatePriceText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (activatePriceText != null) {
            id = PayIds.tv_qr_code_expired;
            TextView qrExpiredText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (qrExpiredText != null) {
               // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
               return new DialogQrPayBinding((FrameLayout)rootView, qrCodeImage, activatePriceText, qrExpiredText);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach stays false here so bind gets the dialog layout's own root. A true attachToParent
      // needs a non-null parent for addView.
      View view = inflater.inflate(PayLayouts.module_pay_layout_dialog_qr_pay, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
