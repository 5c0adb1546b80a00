<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>服务信息</title></head>
<body>
<form action="advancedSearch.action" method="post">
	标题 <input name="notice.noticeTitle"/> 发布人 <input name="username"/> 发布日期 <input name="notice.published"/>
	评分 <input name="notice.sorce"/>
	<label><input type="checkbox" name="undeal" value="1"/>未处理</label>
	<label><input type="checkbox" name="dealing" value="1"/>处理中</label>
	<label><input type="checkbox" name="dealed" value="1"/>已处理</label>
	<input type="hidden" name="pageNum" value="1"/><input type="submit" value="检索"/>
</form>
<table border="1">
	<tr><th>编号</th><th>标题</th><th>内容</th><th>发布人</th><th>电话</th><th>地址</th><th>发布时间</th><th>进度</th><th>处理</th></tr>
	<s:iterator value="dnotices">
	<tr><td><s:property value="noticeId"/></td><td><s:property value="title"/></td><td><s:property value="content"/></td>
		<td><s:property value="username"/></td><td><s:property value="phone"/></td><td><s:property value="address"/></td>
		<td><s:date name="published" format="yyyy-MM-dd HH:mm"/></td><td><s:property value="progress"/></td>
		<td><a href="dealNotice.action?noticeId=<s:property value="noticeId"/>&progress=<s:property value="progress"/>&notice=1">处理并通知发布人</a></td></tr>
	</s:iterator>
</table>
共 <s:property value="page.totleCount"/> 条，第 <s:property value="page.currentPage"/> 页，每页 <s:property value="page.pageSize"/> 条
</body></html>
