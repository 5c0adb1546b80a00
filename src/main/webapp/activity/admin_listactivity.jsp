<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>社区可用活动</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>类型</th><th>价格</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="actiId"/></td><td><s:property value="name"/></td><td><s:property value="activity_status"/></td><td><s:property value="price"/></td>
<td><a href="bindactivitylist.action?id=<s:property value="actiId"/>">绑定</a></td></tr>
</s:iterator>
</table>
</body></html>
