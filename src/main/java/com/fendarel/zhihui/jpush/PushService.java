/*
 * Creates one JPush client when the class loads, from three config values, and sends every push
 * through send. pushMessageToAll targets every device, while classes in this package build their
 * own payloads and call send directly.
 */
package com.fendarel.zhihui.jpush;

import cn.jiguang.common.resp.APIConnectionException;
import cn.jiguang.common.resp.APIRequestException;
import cn.jpush.api.push.PushClient;
import cn.jpush.api.push.model.Message;
import cn.jpush.api.push.model.Platform;
import cn.jpush.api.push.model.PushPayload;
import cn.jpush.api.push.model.audience.Audience;

import com.fendarel.property.PropertiesFactory;

/**
 * 极光推送：app key、master secret和推送服务地址取自config.properties
 */
public class PushService {

	/**
	 * Built eagerly, so an exception in the constructor surfaces as ExceptionInInitializerError on
	 * the first use of the class.
	 */
	private static final PushService instance = new PushService();
	private final PushClient pushClient;

	private PushService() {
		PropertiesFactory config = PropertiesFactory.getInstance();
		pushClient = new PushClient(config.getValue("pushMasterSecret"), config.getValue("pushAppKey"));
		pushClient.setBaseUrl(config.getValue("pushBaseUrl"));
	}

	public static PushService getInstance() {
		return instance;
	}

	/**
	 * 向所有设备推送一条自定义消息
	 */
	public void pushMessageToAll(String title, String content) {
		send(PushPayload.newBuilder()
				.setPlatform(Platform.all())
				.setAudience(Audience.all())
				.setMessage(Message.newBuilder().setTitle(title).setMsgContent(content).build())
				.build());
	}

	/**
	 * Package-private; both connection and request errors are printed and swallowed, so no caller
	 * ever sees a failed push.
	 */
	void send(PushPayload payload) {
		try {
			pushClient.sendPush(payload);
		} catch (APIConnectionException e) {
			e.printStackTrace();
		} catch (APIRequestException e) {
			e.printStackTrace();
		}
	}
}
