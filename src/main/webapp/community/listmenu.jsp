<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>栏目</title></head>
<body>
<table border="1">
	<tr><th>ID</th><th>栏目</th><th>上级栏目</th></tr>
	<s:iterator value="list">
	<tr><td><s:property value="menuId"/></td><td><s:property value="menuname"/></td><td><s:property value="topmenu"/></td></tr>
	</s:iterator>
</table>
</body></html>
