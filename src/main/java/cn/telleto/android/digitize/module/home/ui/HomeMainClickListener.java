package cn.telleto.android.digitize.module.home.ui;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.databinding.FragmentHomeMainV6LayoutBinding;
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.repo.system.SystemConstants;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.PermissionRequester;

import kotlin.reflect.KProperty;

/**
 * The right menu button opens the camera scan when home_book_scan is true, otherwise the robot
 * chat. Both paths set the alert preference and hide ivMenuRightAlert (8 is View.GONE).
 */
public final class HomeMainClickListener implements View.OnClickListener {
   public final HomeMainFragment fragment;

   public HomeMainClickListener(HomeMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      HomeMainFragment owner = this.fragment;
      SharedPreferenceDelegate alertPref = owner.scanAlertPref;
      KProperty[] properties = HomeMainFragment.delegates;
      if (owner.getResources().getBoolean(R.bool.home_book_scan)) {
         alertPref.setValue(true, properties[1]);
         ((FragmentHomeMainV6LayoutBinding)owner.getBinding()).ivMenuRightAlert.setVisibility(8);
         // The scan starts only while ivMenuRight is VISIBLE (0). Otherwise the click only clears
         // the alert.
         if (((FragmentHomeMainV6LayoutBinding)owner.getBinding()).ivMenuRight.getVisibility() == 0) {
            // reading the field makes sure SystemConstants is loaded
            int marker = SystemConstants.INIT_MARKER;
            PermissionRequester.requestPermission(owner, "android.permission.CAMERA", 1004, new HomeMainFragment$initView$4$1(owner));
         }

      } else {
         WelderexLogApi.INSTANCE.uLog("\u9996\u9875\u70b9\u51fb\u667a\u80fd\u52a9\u624b");
         alertPref.setValue(true, properties[1]);
         ((FragmentHomeMainV6LayoutBinding)owner.getBinding()).ivMenuRightAlert.setVisibility(8);
         owner.startActivity(new Intent(owner.requireContext(), RobotChatActivity.class));
      }
   }
}
