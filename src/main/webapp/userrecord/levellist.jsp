<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>用户等级</title></head>
<body>
<p>等级服务器: <s:property value="levelserver"/></p>
<table border="1">
	<tr><th>等级</th></tr>
	<s:iterator value="list"><tr><td><s:property value="id"/></td></tr></s:iterator>
</table>
</body></html>
