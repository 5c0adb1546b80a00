<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>通行统计</title></head>
<body>
<table border="1">
	<tr><th>通行点</th><th>日期</th><th>人次</th></tr>
	<s:iterator value="lists"><tr><td><s:property value="top[0]"/></td><td><s:property value="top[1]"/></td><td><s:property value="top[2]"/></td></tr></s:iterator>
</table>
</body></html>
