<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改新闻分类</title></head>
<body>
<form action="Upd_typeRec.action" method="post">
	<input type="hidden" name="noticeTypeId" value="<s:property value="rec.noticeTypeId"/>"/>
	名称 <input name="noticeTypeName" value="<s:property value="rec.noticeTypeName"/>"/>
	图标 <input name="imgurl" value="<s:property value="rec.imgurl"/>"/> 链接 <input name="linkurl" value="<s:property value="rec.linkurl"/>"/>
	状态 <input name="tag" value="<s:property value="rec.tag"/>"/> 权重 <input name="weight" value="<s:property value="rec.weight"/>"/>
	<input type="submit" value="修改"/>
</form>
</body></html>
