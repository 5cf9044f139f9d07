package cn.telleto.android.digitize.module.home.fragment;

import android.content.Intent;

import cn.telleto.android.digitize.module.camera.ui.BookScanPageActivity;
import cn.telleto.android.digitize.repo.system.SystemConstants;

import kotlin.Unit;

import welderex.hub.PermissionRequester;

public final class HomePadScanClickProxy {
   public final HomeMainPadFragment fragment;

   public HomePadScanClickProxy(HomeMainPadFragment fragment) {
      this.fragment = fragment;
   }

   public final void onScanClick() {
      // reading the field makes sure SystemConstants is loaded
      int marker = SystemConstants.INIT_MARKER;
      // Requests camera permission with request code 1004, the same code the phone home screen
      // uses for its scan button; with the camera allowed, the book scan page opens as there.
      PermissionRequester.requestPermission(this.fragment, "android.permission.CAMERA", 1004, () -> {
         fragment.startActivity(new Intent(fragment.requireContext(), BookScanPageActivity.class));
         return Unit.INSTANCE;
      });
   }
}
