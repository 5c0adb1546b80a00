<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>区域帖子</title></head>
<body>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>标题</th><th>发布时间</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="noticeId"/></td><td><a href="getNoticeData.action?id=<s:property value="noticeId"/>"><s:property value="noticeTitle"/></a></td><td><s:date name="published" format="yyyy-MM-dd HH:mm"/></td><td><a href="listroply.action?id=<s:property value="noticeId"/>">回复</a></td></tr>
</s:iterator>
</table>
</body></html>
