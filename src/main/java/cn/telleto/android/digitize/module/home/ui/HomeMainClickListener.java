/*
 * Handles clicks on the home screen's right menu entry. When the home_book_scan bool resource is
 * true, it clears the scan alert and, if ivMenuRight is visible, asks for the camera with request
 * code 1004 before opening the book scan page. Otherwise it logs the tap, clears the alert the
 * same way and opens RobotChatActivity.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity;
import cn.telleto.android.digitize.module.camera.ui.BookScanPageActivity;
import cn.telleto.android.digitize.repo.system.SystemConstants;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.log.api.WelderexLogApi;

import kotlin.Unit;

public final class HomeMainClickListener implements View.OnClickListener {
   public final HomeMainFragment fragment;

   public HomeMainClickListener(HomeMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      HomeMainFragment owner = this.fragment;
      if (owner.getResources().getBoolean(R.bool.home_book_scan)) {
         // setScanAlert(true), together with hiding ivMenuRightAlert, runs on every click in both
         // branches, before any permission result.
         owner.setScanAlert(true);
         owner.getBinding().ivMenuRightAlert.setVisibility(View.GONE);
         // The scan starts only while ivMenuRight is VISIBLE. Otherwise the click only clears
         // the alert.
         if (owner.getBinding().ivMenuRight.getVisibility() == View.VISIBLE) {
            // With the camera allowed, the book scan page opens.
            SystemConstants.requestPermission(owner, "android.permission.CAMERA", 1004, () -> {
               owner.startActivity(new Intent(owner.requireContext(), BookScanPageActivity.class));
               return Unit.INSTANCE;
            });
         }

      } else {
         WelderexLogApi.INSTANCE.uLog("\u9996\u9875\u70b9\u51fb\u667a\u80fd\u52a9\u624b");
         owner.setScanAlert(true);
         owner.getBinding().ivMenuRightAlert.setVisibility(View.GONE);
         // The chat page opens with no permission request.
         owner.startActivity(new Intent(owner.requireContext(), RobotChatActivity.class));
      }
   }
}
