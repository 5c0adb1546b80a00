<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>小区电话</title></head>
<body>
<table border="1">
	<tr><th>名称</th><th>电话</th><th>排序</th><th>图片</th><th></th></tr>
	<s:iterator value="phones">
	<tr><td><s:property value="name"/></td><td><s:property value="phone"/></td><td><s:property value="authority"/></td><td><s:property value="img"/></td>
		<td><a href="toupdatepage.action?phone.id=<s:property value="id"/>">修改</a> <a href="deletePhone.action?phoneid=<s:property value="id"/>">删除</a></td></tr>
	</s:iterator>
</table>
<form action="addy.action" method="post">
	名称 <input name="phone.name"/> 电话 <input name="phone.phone"/> 排序 <input name="phone.authority"/> 图片 <input name="phone.img"/>
	<input type="submit" value="添加"/>
</form>
</body></html>
