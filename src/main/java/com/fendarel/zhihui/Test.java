/*
 * Sends one push through the PushService singleton, with "test" as both arguments.
 */
package com.fendarel.zhihui;

import com.fendarel.zhihui.jpush.PushService;

public class Test {
	
	
	public static void main(String[] args) {
		
		int[] i=new int[]{78};
		
		PushService.getInstance().pushMessageToAll("test", "test");
	}

}
