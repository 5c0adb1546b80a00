<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>社区活动预约</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>活动</th><th>类型</th><th>社区</th><th>开始</th><th>结束</th><th>上限</th><th>预约</th><th>排队</th><th>已选</th></tr>
<s:iterator value="list">
<tr><td><a href="details.action?id=<s:property value="activity_communityid"/>"><s:property value="activity_communityid"/></a></td><td><s:property value="name"/></td><td><s:property value="activity_status"/></td><td><s:property value="communityName"/></td><td><s:property value="startTime"/></td><td><s:property value="endtime"/></td><td><s:property value="upper_limit"/></td><td><s:property value="RNum"/></td><td><s:property value="lineNum"/></td><td><s:property value="CNum"/></td></tr>
</s:iterator>
</table>
</body></html>
