/*
 * Picks a rounded shadow background for a list item from its position in a group, so adjacent
 * items join into one card: top, middle, bottom or a single full card, with the divider line shown
 * only when another item follows.
 */
package com.ixvora.teacher.utils;

import android.view.View;
import android.view.ViewGroup;

import com.ixvora.teacher.R;

/**
 * Recyclerview item 分组圆角阴影 背景帮助类
 */
public class RecyclerViewItemBgUtil {


  /**
   * size is the group's item count and curPos the item's zero-based index in it; lineView may be
   * null and is then left alone.
   */
  public static void updateItemBg(ViewGroup parent, View lineView, int size, int curPos) {

    switch (size) {
      case 1://只有一个
        parent.setBackgroundResource(R.drawable.bg_common_shadow);
        if (lineView != null) {
          lineView.setVisibility(View.GONE);
        }
        break;

      case 2://2 个
        if (curPos == 0) {
          parent.setBackgroundResource(R.drawable.bg_common_shadow_top);

          if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
          }
        } else {
          parent.setBackgroundResource(R.drawable.bg_common_shadow_bottom);

          if (lineView != null) {
            lineView.setVisibility(View.GONE);
          }
        }
        break;
      default:

        if (curPos == 0) {//第一个元素
          parent.setBackgroundResource(R.drawable.bg_common_shadow_top);

          if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
          }
        } else if (curPos == size - 1) {//最后一个元素
          parent.setBackgroundResource(R.drawable.bg_common_shadow_bottom);

          if (lineView != null) {
            lineView.setVisibility(View.GONE);
          }

        } else {//中间元素
          parent.setBackgroundResource(R.drawable.bg_common_shadow_content);

          if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
          }

        }

        break;
    }
  }
}
