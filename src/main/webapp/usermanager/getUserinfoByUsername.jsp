<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>用户信息</title></head>
<body>
<s:if test="userList == null">该用户不存在</s:if>
<s:else>
<table border="1">
	<tr><th>用户名</th><td><s:property value="userList.username"/></td></tr>
	<tr><th>昵称</th><td><s:property value="userList.nickname"/></td></tr>
	<tr><th>真实姓名</th><td><s:property value="userList.realName"/></td></tr>
	<tr><th>身份证</th><td><s:property value="userList.idcard"/></td></tr>
	<tr><th>电话</th><td><s:property value="userList.phone"/></td></tr>
	<tr><th>邮箱</th><td><s:property value="userList.email"/></td></tr>
	<tr><th>微信</th><td><s:property value="userList.microcChannel"/></td></tr>
	<tr><th>角色</th><td><s:property value="userList.userroles.rolesId"/></td></tr>
	<tr><th>业主</th><td><s:property value="userList.fatherUsername"/></td></tr>
	<tr><th>地址</th><td><s:property value="userList.address"/></td></tr>
	<tr><th>状态</th><td><s:property value="userList.state"/></td></tr>
	<tr><th>激活日期</th><td><s:date name="userList.activationTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>过期日期</th><td><s:date name="userList.expirationTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>停用日期</th><td><s:date name="userList.disableTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>身份证照片</th><td><s:property value="userList.identity"/></td></tr>
</table>
</s:else>
</body></html>
