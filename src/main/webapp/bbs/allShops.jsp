<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>店铺公告</title></head>
<body>
<form action="shopQuery.action" method="post">
	店铺名称 <input name="shopName"/>
	<label><input type="checkbox" name="businessarea" value="1"/>经营范围</label>
	<label><input type="checkbox" name="emergentTel" value="1"/>紧急电话</label>
	<input type="hidden" name="pageNum" value="1"/><input type="submit" value="检索"/>
</form>
<a href="publishShopPage.action">发布</a>
<table border="1">
	<tr><th>编号</th><th>名称</th><th>内容</th><th>类型</th><th>发布人</th><th>电话</th><th>发布时间</th><th>操作</th></tr>
	<s:iterator value="shops">
	<tr><td><s:property value="noticeId"/></td><td><s:property value="title"/></td><td><s:property value="content"/></td>
		<td><s:property value="type"/></td><td><s:property value="username"/></td><td><s:property value="phone"/></td>
		<td><s:date name="published" format="yyyy-MM-dd HH:mm"/></td>
		<td><a href="shopDetail.action?noticeId=<s:property value="noticeId"/>">详情</a>
			<a href="setIsTopOfShop.action?noticeId=<s:property value="noticeId"/>&isTop=true">置顶</a>
			<a href="setIsTopOfShop.action?noticeId=<s:property value="noticeId"/>&isTop=false">取消置顶</a></td></tr>
	</s:iterator>
</table>
共 <s:property value="page.totleCount"/> 条，第 <s:property value="page.currentPage"/> 页
</body></html>
