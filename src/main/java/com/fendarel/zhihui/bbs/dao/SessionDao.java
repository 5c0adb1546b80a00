/*
 * Declares an empty interface with no methods; implementing it adds no behaviour.
 */
package com.fendarel.zhihui.bbs.dao;

public interface SessionDao {
	
}
