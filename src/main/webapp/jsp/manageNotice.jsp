<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>信息管理</title></head>
<body>
<form action="NoticeManagelist.action" method="post">
	发布人 <input name="username"/>
	<label><input type="checkbox" name="comittee" value="1"/>业委会</label>
	<label><input type="checkbox" name="common" value="1"/>公共部分</label>
	<label><input type="checkbox" name="property" value="1"/>物业</label>
	<label><input type="checkbox" name="shop" value="1"/>商铺</label>
	<label><input type="checkbox" name="emergentPhone" value="1"/>紧急电话</label>
	置顶 <select name="isTop"><option value="">全部</option><option>是</option><option>否</option></select>
	<input type="hidden" name="pageNum" value="1"/><input type="submit" value="检索"/>
</form>
<table border="1">
	<tr><th>编号</th><th>标题</th><th>内容</th><th>类型</th><th>发布人</th><th>电话</th><th>发布时间</th><th>置顶</th><th>操作</th></tr>
	<s:iterator value="notices">
	<tr><td><s:property value="noticeId"/></td><td><s:property value="title"/></td><td><s:property value="content"/></td>
		<td><s:property value="type"/></td><td><s:property value="username"/></td><td><s:property value="phone"/></td>
		<td><s:date name="published" format="yyyy-MM-dd HH:mm"/></td><td><s:property value="isTop"/></td>
		<td><form action="setTop.action" method="post"><input type="hidden" name="noticeId" value="<s:property value="noticeId"/>"/>
			置顶图片 <input name="url"/><input type="submit" value="置顶"/></form>
			<a href="cancelTop.action?noticeId=<s:property value="noticeId"/>">取消置顶</a>
			<a href="setAllTop.action?id=<s:property value="noticeId"/>&isTop=1&typeTop=1&recommendTop=1">全部置顶</a>
			<a href="Del.action?noticeId=<s:property value="noticeId"/>">删除</a></td></tr>
	</s:iterator>
</table>
共 <s:property value="page.totleCount"/> 条，第 <s:property value="page.currentPage"/> 页
<p>信息分类：<s:iterator value="list"><s:property value="noticeTypeName"/> </s:iterator></p>
</body></html>
