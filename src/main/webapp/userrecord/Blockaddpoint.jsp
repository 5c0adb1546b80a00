<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>增加积分</title></head>
<body>
<p>账号 <s:property value="appuserinfo.username"/>, 积分 <s:property value="appuserinfo.point"/></p>
<form action="Addpoint.action" method="post">
	<input type="hidden" name="username" value="<s:property value="appuserinfo.username"/>"/>
	积分 <input type="text" name="points"/>
	描述 <input type="text" name="describe"/>
	<input type="submit" value="增加"/>
</form>
</body></html>
