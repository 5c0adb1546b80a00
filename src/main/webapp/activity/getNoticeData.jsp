<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>帖子</title></head>
<body>
<h1><s:property value="notice.noticeTitle"/></h1>
<div><s:property value="notice.content" escapeHtml="false"/></div>
</body></html>
