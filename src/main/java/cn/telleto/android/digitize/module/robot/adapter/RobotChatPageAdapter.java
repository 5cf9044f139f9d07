/*
 * Pager adapter for the robot chat screen, with one page per entry in the chat type array. The
 * page at a position shows the fragment at the same index of the supplied list, and its tab title
 * comes from that position's chat type.
 */
package cn.telleto.android.digitize.module.robot.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.telleto.android.digitize.module.robot.ui.RobotChatListFragment;
import cn.telleto.android.digitize.module.robot.vm.RobotViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RobotChatPageAdapter extends FragmentPagerAdapter {

  public final RobotViewModel viewModel;

  /**
   * Its length is the page count, so the fragments list must hold at least as many entries, each a
   * RobotChatListFragment, or getItem throws.
   */
  public final int[] chatTypes;

  public final ArrayList fragments;

  static {
    kotlin.LazyKt.lazy(() -> RobotChatPageAdapter.class.getSimpleName());
  }

  public RobotChatPageAdapter(RobotViewModel viewModel, int[] chatTypeArray,
      ArrayList fragments, FragmentManager fm) {
    // Flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the page on
    // screen is resumed, and the other pages stay started.
    super(fm, 1);
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(chatTypeArray, "chatTypeArray");
    this.viewModel = viewModel;
    this.chatTypes = chatTypeArray;
    this.fragments = fragments;
  }

  @Override
  public final int getCount() {
    return this.chatTypes.length;
  }

  @Override
  public final Fragment getItem(int position) {
    // No fragment is created here; the list's entry is returned as is, and the cast fails if it is
    // not a RobotChatListFragment.
    return (RobotChatListFragment) this.fragments.get(position);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    CharSequence title;
    // Titles go by type, not position: with chatTypes {2, 6}, page 1 gets the robot_type_synon
    // string.
    int chatType = this.chatTypes[position];
    // Strings are read through the context held by AppContextHolder, so no activity is needed to
    // build titles.
    Context context = AppContextHolder.getContext();
    switch (chatType) {
      case 2:
        title = context.getString(R.string.robot_type_bs);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      case 3:
        title = context.getString(R.string.robot_type_cz);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      case 4:
        title = context.getString(R.string.robot_type_radical);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      // Type 5 and any type not listed here, such as 1 or 10, get an empty title instead of
      // throwing.
      case 5:
      default:
        return "";
      case 6:
        title = context.getString(R.string.robot_type_synon);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      case 7:
        title = context.getString(R.string.robot_type_format);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      case 8:
        title = context.getString(R.string.robot_type_solit);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
      case 9:
        title = context.getString(R.string.robot_type_bianxi);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }
  }
}
