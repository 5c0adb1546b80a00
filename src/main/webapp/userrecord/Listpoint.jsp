<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>积分排名</title></head>
<body>
<table border="1">
	<tr><th>账号</th><th>积分</th><th></th></tr>
	<s:iterator value="list"><tr><td><s:property value="username"/></td><td><s:property value="point"/></td>
		<td><a href="pointschange.action?username=<s:property value="username"/>">明细</a>
		<a href="Blockaddpoint.action?username=<s:property value="username"/>">增加积分</a></td></tr></s:iterator>
</table>
<p>第 <s:property value="pages.currentPage"/> / <s:property value="pages.totlePage"/> 页, 共 <s:property value="pages.totleCount"/> 人</p>
</body></html>
