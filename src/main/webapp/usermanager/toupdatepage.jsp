<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改电话</title></head>
<body>
<form action="updatePhone.action" method="post">
	<input type="hidden" name="phone.id" value="<s:property value="phone.id"/>"/>
	<input type="hidden" name="phone.community.communityid" value="<s:property value="phone.community.communityid"/>"/>
	名称 <input name="phone.name" value="<s:property value="phone.name"/>"/>
	电话 <input name="phone.phone" value="<s:property value="phone.phone"/>"/>
	排序 <input name="phone.authority" value="<s:property value="phone.authority"/>"/>
	图片 <input name="phone.img"/> <s:property value="phone.img"/>
	<input type="submit" value="修改"/>
</form>
</body></html>
