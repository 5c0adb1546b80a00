<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>社区活动</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>活动</th><th>地点</th><th>开始</th><th>结束</th><th>状态</th><th>页面</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="id"/></td><td><s:property value="active.name"/></td><td><s:property value="place"/></td><td><s:property value="startTime"/></td><td><s:property value="endTime"/></td><td><s:property value="state"/></td><td><a href="<s:property value="link"/>"><s:property value="link"/></a></td>
<td><a href="getCellActivity.action?id=<s:property value="id"/>">修改</a> <a href="byimgid.action?id=<s:property value="id"/>">置顶</a> <a href="e_acdialog.action?id=<s:property value="id"/>">结束</a> <a href="delacomm.action?id=<s:property value="id"/>">删除</a></td></tr>
</s:iterator>
</table>
</body></html>
