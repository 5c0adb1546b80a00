<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>置顶活动</title></head>
<body>
<form action="top.action" method="post">
<input type="hidden" name="id" value="<s:property value="id"/>"/>
<s:iterator value="lists"><label><input type="radio" name="acimgs" value="0=<s:property/>"/><img src="<s:property/>" width="120"/></label><br/></s:iterator>
标题 <input type="text" name="context"/><br/>
社区 <input type="text" name="communityId"/><br/>
<input type="submit" value="置顶"/>
</form>
</body></html>
