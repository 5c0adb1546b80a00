/*
 * Both public methods put the community name in front of a fixed message and pass it to notice.
 * notice sends one notification, on every platform, to the devices under the alias username,
 * through the shared PushService.
 */
package com.fendarel.zhihui.jpush;

import cn.jpush.api.push.model.Platform;
import cn.jpush.api.push.model.PushPayload;
import cn.jpush.api.push.model.audience.Audience;
import cn.jpush.api.push.model.notification.Notification;

/**
 * 物业处理公告时通知公告的发布者（按别名username推送）
 */
public class PropertyNoticeOwnner {

	/**
	 * 物业开始处理
	 */
	public void noticeOwnnerSDeal(String username, String communityName) {
		notice(username, communityName + "物业已开始处理您发布的信息");
	}

	/**
	 * 物业处理完毕
	 */
	public void noticeOwnnerODeal(String username, String communityName) {
		notice(username, communityName + "物业已处理完您发布的信息");
	}

	/**
	 * Send failures are only printed inside PushService.send, so callers never learn of them.
	 */
	private void notice(String username, String alert) {
		PushService.getInstance().send(PushPayload.newBuilder()
				.setPlatform(Platform.all())
				.setAudience(Audience.alias(username))
				.setNotification(Notification.alert(alert))
				.build());
	}
}
