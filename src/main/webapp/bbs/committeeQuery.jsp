<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>服务订单</title></head>
<body>
<form action="committeeSearch.action" method="post">
	<label><input type="checkbox" name="undeal" value="1"/>未处理</label>
	<label><input type="checkbox" name="dealing" value="1"/>处理中</label>
	<label><input type="checkbox" name="dealed" value="1"/>已处理</label>
	<label><input type="checkbox" name="complain" value="1"/>投诉</label>
	<label><input type="checkbox" name="help" value="1"/>求助</label>
	<label><input type="checkbox" name="repair" value="1"/>报修</label>
	<input type="hidden" name="pageNum" value="1"/><input type="submit" value="检索"/>
</form>
<table border="1">
	<tr><th>编号</th><th>标题</th><th>内容</th><th>发布人</th><th>电话</th><th>地址</th><th>发布时间</th><th>类型</th><th>进度</th><th>关注</th></tr>
	<s:iterator value="dnotices">
	<tr><td><s:property value="noticeId"/></td><td><s:property value="title"/></td><td><s:property value="content"/></td>
		<td><s:property value="username"/></td><td><s:property value="phone"/></td><td><s:property value="address"/></td>
		<td><s:date name="published" format="yyyy-MM-dd HH:mm"/></td><td><s:property value="typeid"/></td><td><s:property value="progress"/></td>
		<td><s:if test="isFocusOn == 1"><a href="cancelFocuson.action?noticeId=<s:property value="noticeId"/>">取消关注</a></s:if>
			<s:else><a href="focuson.action?noticeId=<s:property value="noticeId"/>">关注</a></s:else></td></tr>
	</s:iterator>
</table>
共 <s:property value="page.totleCount"/> 条，第 <s:property value="page.currentPage"/> 页，每页 <s:property value="page.pageSize"/> 条
</body></html>
