package com.fendarel.zhihui.usermanager.entity;

/**
 * 用户列表查询对象
 * 
 */
public class UsersQuery {

}
