<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>帖子回复</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>用户</th><th>时间</th><th>内容</th></tr>
<s:iterator value="list">
<tr><td><s:property value="roplyId"/></td><td><s:property value="userinfo.username"/></td><td><s:date name="time" format="yyyy-MM-dd HH:mm"/></td><td><s:property value="content"/></td></tr>
</s:iterator>
</table>
</body></html>
