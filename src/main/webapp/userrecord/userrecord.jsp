<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>通行记录</title></head>
<body>
<form action="userrecordlist.action" method="post">
	通行点 <select name="usepointid"><option value="0">全部</option>
	<s:iterator value="list"><option value="<s:property value="id"/>"><s:property value="usepointname"/></option></s:iterator></select>
	账号 <input type="text" name="username" value="<s:property value="username"/>"/>
	从 <input type="text" name="yom" value="<s:property value="yom"/>"/>
	到 <input type="text" name="date" value="<s:property value="date"/>"/>
	<input type="hidden" name="pageNum" value="1"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>编号</th><th>通行点</th><th>账号</th><th>时间</th><th></th></tr>
	<s:iterator value="userrecordlist"><tr><td><s:property value="id"/></td><td><s:property value="usepoint.usepointname"/></td>
		<td><s:property value="username"/></td><td><s:property value="date"/></td>
		<td><a href="deluserrecord.action?id=<s:property value="id"/>">删除</a></td></tr></s:iterator>
</table>
<p>第 <s:property value="pages.currentPage"/> / <s:property value="pages.totlePage"/> 页, 共 <s:property value="pages.totleCount"/> 条</p>
</body></html>
