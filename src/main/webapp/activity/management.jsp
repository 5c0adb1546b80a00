<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>区域管理</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>版主</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="menuId"/></td><td><s:property value="menuName"/></td><td><s:property value="username"/></td><td><a href="listnotice.action?id=<s:property value="menuId"/>">帖子</a></td></tr>
</s:iterator>
</table>
</body></html>
