<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改公告</title></head>
<body>
<h3><s:property value="appnotice.noticeTitle"/></h3>
<p><s:date name="appnotice.published" format="yyyy-MM-dd"/></p>
<div><s:property value="appnotice.content"/></div>
<form action="updappnotice.action" method="post">
	<input type="hidden" name="noticeid" value="<s:property value="appnotice.noticeId"/>"/>
	首页 <input name="indexpage" value="<s:property value="appnotice.indexpage"/>"/>
	<input type="submit" value="修改"/>
</form>
</body></html>
