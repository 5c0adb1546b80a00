<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>专栏图片</title></head>
<body>
<s:iterator value="lists" var="img">
<form action="istop.action" method="post">
	<img src="<s:property value="#img"/>" height="80"/>
	<input type="hidden" name="imgsid" value="<s:property value="imgid"/>"/>
	<input type="hidden" name="imgsurl" value="<s:property value="#img"/>"/>
	小区ID <input type="text" name="communityid"/>
	<input type="submit" value="置顶"/>
</form>
</s:iterator>
</body></html>
