<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>发布公告</title></head>
<body>
<form action="propertyPublishNotice.action" method="post">
	类型 <select name="noticeTypeId"><s:iterator value="list"><option value="<s:property value="noticeTypeId"/>"><s:property value="noticeTypeName"/></option></s:iterator></select><br/>
	标题 <input name="noticetitle"/><br/>
	内容 <textarea name="noticeContent"></textarea><br/>
	日期 <input name="date"/> 图片 <input name="imageUrls"/> 首页 <input name="indexpage"/><br/>
	<input type="submit" value="发布"/>
</form>
</body></html>
