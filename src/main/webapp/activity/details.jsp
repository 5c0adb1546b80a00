<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>预约明细</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>用户</th><th>电话</th><th>预约时间</th><th>状态</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="id"/></td><td><s:property value="username"/></td><td><s:property value="tel"/></td><td><s:property value="appointmentTime"/></td><td><s:property value="state"/></td>
<td><a href="checkes.action?id=<s:property value="id"/>">确认</a> <a href="cancel_activity.action?id=<s:property value="id"/>">取消</a></td></tr>
</s:iterator>
</table>
</body></html>
