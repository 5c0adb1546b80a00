<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>积分明细</title></head>
<body>
<table border="1">
	<tr><th>账号</th><th>积分变化</th><th>描述</th><th>时间</th></tr>
	<s:iterator value="conlist"><tr><td><s:property value="top[0]"/></td><td><s:property value="top[1]"/></td><td><s:property value="top[2]"/></td><td><s:property value="top[3]"/></td></tr></s:iterator>
</table>
<p>第 <s:property value="pages.currentPage"/> / <s:property value="pages.totlePage"/> 页, 共 <s:property value="pages.totleCount"/> 条</p>
</body></html>
