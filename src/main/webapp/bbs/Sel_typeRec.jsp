<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>新闻分类</title></head>
<body>
<form action="Add_typeRec.action" method="post">
	名称 <input name="noticeTypeName"/> 图标与链接 <input name="imgurl" placeholder="{imgurl=a.png,linkurl=/a,}"/>
	状态 <input name="tag" value="1"/> 权重 <input name="weight" value="0"/><input type="submit" value="添加"/>
</form>
<table border="1">
	<tr><th>编号</th><th>名称</th><th>图标</th><th>链接</th><th>权重</th><th>操作</th></tr>
	<s:iterator value="list">
	<tr><td><s:property value="noticeTypeId"/></td><td><s:property value="noticeTypeName"/></td><td><s:property value="imgurl"/></td>
		<td><s:property value="linkurl"/></td><td><s:property value="weight"/></td>
		<td><a href="typerec.action?noticeTypeId=<s:property value="noticeTypeId"/>">修改</a>
			<a href="Del_typeRec.action?noticeTypeId=<s:property value="noticeTypeId"/>">删除</a></td></tr>
	</s:iterator>
</table>
</body></html>
