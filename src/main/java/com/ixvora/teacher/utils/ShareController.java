/*
 * Lazily created singleton that shares a ShareBean's title, description, image and link through
 * ShareSDK. The WeChat, Moments and QQ methods build a OnekeyShare preset to one platform and show
 * its UI over the given activity, while QZone shares directly through the platform object without
 * that UI. A null bean returns without doing anything; the deprecated methods are empty.
 */
package com.ixvora.teacher.utils;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvora.teacher.data.ShareBean;

public class ShareController {
  private static ShareController instance;

  private ShareController() {
  }

  /**
   * Double-checked locking creates the one instance on first call; later calls return it without
   * locking.
   */
  public static ShareController getInstance() {
    if (instance == null) {
      synchronized (ShareController.class) {
        if (instance == null) {
          instance = new ShareController();
        }
      }
    }

    return instance;
  }

  @Deprecated
  public void openShareBoard(Activity activity, ShareBean bean) {
  }

  @Deprecated
  public void shareToSina(Activity activity, ShareBean shareToSina) {
  }

  public void shareToWXFriend(Activity activity, ShareBean shareToWXFriend) {
    if(shareToWXFriend == null){
      return;
    }

    OnekeyShare oks = new OnekeyShare();
    oks.setImageUrl(shareToWXFriend.getImage());
    oks.setUrl(shareToWXFriend.getShareUrl());
    oks.setText(shareToWXFriend.getDescription());
    oks.setTitle(shareToWXFriend.getTitle());
    oks.setPlatform(Wechat.NAME);
    oks.show(activity);
  }


  @Deprecated
  public void shareTest(Activity context) {
  }

  public void shareToWXCircle(Activity activity, ShareBean shareToWXCircle) {
    if(shareToWXCircle == null){
      return;
    }

    OnekeyShare oks = new OnekeyShare();
    oks.setImageUrl(shareToWXCircle.getImage());
    oks.setUrl(shareToWXCircle.getShareUrl());
    oks.setText(shareToWXCircle.getDescription());
    oks.setTitle(shareToWXCircle.getTitle());
    oks.setPlatform(WechatMoments.NAME);
    // 启动分享GUI
    oks.show(activity);
  }

  public void shareQQFriend(Activity activity, ShareBean shareQQFriend) {
    if(shareQQFriend == null){
      return;
    }

    OnekeyShare oks = new OnekeyShare();
    oks.setImageUrl(shareQQFriend.getImage());
    // QQ takes the link as the title URL rather than through setUrl as the WeChat methods do.
    oks.setTitleUrl(shareQQFriend.getShareUrl());
    oks.setText(shareQQFriend.getDescription());
    oks.setTitle(shareQQFriend.getTitle());
    oks.setPlatform(QQ.NAME);
    oks.show(activity);
  }

  public void shareQQZone(Activity activity, ShareBean shareQQZone) {
    if(shareQQZone == null){
      return;
    }

    // Site name and site URL reuse the bean's title and share link.
    Platform.ShareParams sp = new Platform.ShareParams();
    sp.setTitle(shareQQZone.getTitle());
    sp.setTitleUrl(shareQQZone.getShareUrl()); // 标题的超链接
    sp.setText(shareQQZone.getDescription());
    sp.setImageUrl(shareQQZone.getImage());
    sp.setSite(shareQQZone.getTitle());
    sp.setSiteUrl(shareQQZone.getShareUrl());
    // share is called on the platform directly, so no share board is shown and the activity
    // argument is not used.
    Platform qzone = ShareSDK.getPlatform(QZone.NAME);
    qzone.share(sp);
  }

}
