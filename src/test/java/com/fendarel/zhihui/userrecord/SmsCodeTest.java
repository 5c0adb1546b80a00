/*
 * Drives the SMS verification actions through runJson and run and reads the code that the send
 * action keeps under the session attribute smscode. The second test covers the refusals for an
 * empty phone and for a mismatched pair.
 */
package com.fendarel.zhihui.userrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.sf.json.JSONObject;

/** Sends an SMS code through the SMS SDK stand-in, then checks a code against the one kept in the session. */
public class SmsCodeTest extends RecordTestBase {

	@Test
	public void sendCodeThenCheckIt() throws Exception {
		JSONObject json = runJson("/SMSVerification.action", "phone", "13900000001");
		assertEquals("success", json.getString("resp"));
		// The reply must not carry the code itself under "sms"; the code reaches the test only
		// through the session.
		assertFalse(json.containsKey("sms"));
		String code = (String) request.getSession().getAttribute("smscode");
		// The code must be four letters or digits, and a failing assertion prints the code that
		// was kept.
		assertTrue(code, code.matches("[A-Za-z0-9]{4}"));
		assertEquals("true", run("/validatecode.action", "identifyingcode", code));
		// a pair the client makes up does not pass, nor does a missing code
		assertEquals("false", run("/validatecode.action", "identifyingcode", "ab123", "code", "ab123"));
		// With no parameters at all, the check answers false.
		assertEquals("false", run("/validatecode.action"));
	}

	@Test
	public void emptyPhoneAndWrongCodeFail() throws Exception {
		JSONObject json = runJson("/SMSVerification.action", "phone", "");
		assertEquals("fail", json.getString("resp"));
		// An empty phone gives resp fail, and a pair whose two parts differ fails as well.
		assertEquals("false", run("/validatecode.action", "identifyingcode", "ab12", "code", "ab13"));
	}
}
