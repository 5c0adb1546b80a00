<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>物业用户查询</title></head>
<body>
<form action="propertyQuery.action" method="post">
<%@ include file="search.jspf"%>
<%@ include file="users.jspf"%>
</body></html>
