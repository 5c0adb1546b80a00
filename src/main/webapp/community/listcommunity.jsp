<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>专栏</title></head>
<body>
<form action="listbyauthor.action" method="post">
	<input type="hidden" name="communityid" value="<s:property value="userid == null ? communityid : userid"/>"/>
	<select name="menuid"><option value="0">全部</option>
	<s:iterator value="list2"><option value="<s:property value="menuId"/>"><s:property value="menuname"/></option></s:iterator>
	</select>
	作者 <input type="text" name="author" value="<s:property value="author"/>"/>
	标题 <input type="text" name="title" value="<s:property value="title"/>"/>
	<input type="hidden" name="pageNum" value="1"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>ID</th><th>标题</th><th>栏目</th><th>作者</th><th>时间</th><th>链接</th><th></th></tr>
	<s:iterator value="list">
	<tr><td><s:property value="pageId"/></td><td><s:property value="topic"/></td><td><s:property value="menu.menuname"/></td>
		<td><s:property value="author"/></td><td><s:property value="createTime"/></td><td><s:property value="link"/></td>
		<td><a href="findbyid.action?id=<s:property value="pageId"/>">修改</a> <a href="listimg.action?imgid=<s:property value="pageId"/>">图片</a>
			<a href="delpage.action?id=<s:property value="pageId"/>">删除</a>
			<a href="sethomelink.action?id=<s:property value="pageId"/>&communityid=<s:property value="communityid"/>">设为首页</a></td></tr>
	</s:iterator>
</table>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totleCount"/> 条</p>
</body></html>
