<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>小区用户查询</title></head>
<body>
<form action="communityAdminQuery.action" method="post">
	<label><input type="checkbox" name="userroleses_wg" value="2" <s:if test="r_userroleses_wg != 0">checked</s:if>/>物管</label>
	<label><input type="checkbox" name="userroleses_ywh" value="5" <s:if test="r_userroleses_ywh != 0">checked</s:if>/>业委会</label>
<%@ include file="search.jspf"%>
<%@ include file="users.jspf"%>
</body></html>
