/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.fendarel.zhihui.app.bean;

public class AppPoints {

}
