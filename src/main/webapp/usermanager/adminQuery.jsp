<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>用户查询</title></head>
<body>
<form action="adminQuery.action" method="post">
	用户名 <input name="username" value="<s:property value="username"/>"/> 小区编号 <input name="community1.communityid" value="<s:property value="community1.communityid"/>"/><br/>
	<label><input type="checkbox" name="userroleses_wg" value="2" <s:if test="r_userroleses_wg != 0">checked</s:if>/>物管</label>
	<label><input type="checkbox" name="userroleses_ywh" value="5" <s:if test="r_userroleses_ywh != 0">checked</s:if>/>业委会</label>
	<label><input type="checkbox" name="userroleses_ca" value="6" <s:if test="r_userroleses_ca != 0">checked</s:if>/>社区管理员</label>
	<label><input type="checkbox" name="userroleses_shop" value="3" <s:if test="r_userroleses_shop != 0">checked</s:if>/>商家</label>
	<label><input type="checkbox" name="userroleses_admin" value="4" <s:if test="r_userroleses_admin != 0">checked</s:if>/>admin</label>
<%@ include file="search.jspf"%>
<%@ include file="users.jspf"%>
</body></html>
