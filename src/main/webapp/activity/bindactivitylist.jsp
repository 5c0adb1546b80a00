<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>绑定活动</title></head>
<body>
<p><s:property value="active.name"/>（<s:property value="active.activity_status"/>）</p>
<form action="ad_bind.action" method="post">
<input type="hidden" name="active.actiId" value="<s:property value="active.actiId"/>"/>
社区 <input type="text" name="ac.community"/><br/>
地点 <input type="text" name="ac.place"/><br/>
开始时间 <input type="text" name="ac.startTime"/><br/>
人数上限 <input type="text" name="ac.upper_limit"/><br/>
人数 <input type="text" name="count"/><br/>
<input type="submit" value="绑定"/>
</form>
</body></html>
