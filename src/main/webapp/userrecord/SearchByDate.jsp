<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>积分变化</title></head>
<body>
<form action="SearchByDate.action" method="post">
	日期 <input type="text" name="datetime"/> <input type="submit" value="查询积分"/>
	<input type="submit" value="查询次数" formaction="degreepointchange.action"/>
</form>
<table border="1">
	<tr><th>账号</th><th>积分/次数</th></tr>
	<s:iterator value="lists"><tr><td><s:property value="top[0]"/></td><td><s:property value="top[1]"/></td></tr></s:iterator>
</table>
</body></html>
