/*
 * Declares an interface with no methods in the implementation package.
 */
package com.fendarel.zhihui.app.service.impl;

public interface menu_collectionservice {
}
