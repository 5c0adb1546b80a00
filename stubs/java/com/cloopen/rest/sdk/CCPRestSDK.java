/*
 * Stand-in for the SMS cloud's REST SDK (no registry serves it): it checks what the real
 * service would refuse, then logs each accepted template message instead of sending it.
 */
package com.cloopen.rest.sdk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Keeps the settings from init, setAccount and setAppId; sendTemplateSMS only logs the message
 * with a random id, where the real SDK sends it to host and port.
 */
public class CCPRestSDK {
	private static final Logger LOG = Logger.getLogger(CCPRestSDK.class.getName());

	private String host;
	private String port;
	private String accountSid;
	private String authToken;
	private String appId;

	public void init(String host, String port) {
		this.host = host;
		this.port = port;
	}

	public void setAccount(String sid, String token) {
		this.accountSid = sid;
		this.authToken = token;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public HashMap<String, Object> sendTemplateSMS(String to, String templateId, String[] datas) {
		HashMap<String, Object> result = new HashMap<String, Object>();
		if (isEmpty(accountSid) || isEmpty(authToken) || isEmpty(appId)) {
			return error(result, "400001", "account or app id is not set");
		}
		if (isEmpty(to)) {
			return error(result, "400002", "phone number (to) is empty");
		}
		String messageId = UUID.randomUUID().toString().replace("-", "");
		LOG.info("SMS not sent (stand-in) via " + host + ":" + port + " to=" + to + " templateId=" + templateId
				+ " datas=" + Arrays.toString(datas) + " messageId=" + messageId);
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("messageId", messageId);
		data.put("to", to);
		result.put("statusCode", "000000");
		result.put("data", data);
		return result;
	}

	private static HashMap<String, Object> error(HashMap<String, Object> result, String code, String msg) {
		result.put("statusCode", code);
		result.put("statusMsg", msg);
		return result;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
