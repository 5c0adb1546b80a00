<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>结束活动</title></head>
<body>
<p><s:property value="ac.active.name"/></p>
<form action="endbind.action" method="post">
<input type="hidden" name="id" value="<s:property value="ac.id"/>"/>
<input type="hidden" name="e_img.actiId" value="<s:property value="ac.id"/>"/>
结束封图 <input type="text" name="imageUrls" value=""/><br/>
结束语 <textarea name="e_img.message"></textarea><br/>
<input type="submit" value="结束活动"/>
</form>
</body></html>
